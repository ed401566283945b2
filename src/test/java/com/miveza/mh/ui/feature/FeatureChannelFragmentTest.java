/*
 * Robolectric tests for two video list fragments of the feature section: the channel list's
 * no-network and retry path, and the newest tab's first item.
 */
package com.miveza.mh.ui.feature;

import static com.miveza.mh.TestBackend.online;
import static com.miveza.mh.TestBackend.retry;
import static com.miveza.mh.TestBackend.statusText;
import static org.junit.Assert.assertEquals;

import com.miveza.mh.TestBackend;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FeatureChannelFragmentTest {
    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    @Test
    public void channelListLoadsOnRetryAfterNoNetwork() {
        // Offline at show time, the fragment shows the no-network status text. After going online,
        // retry on the same status layout loads 18 channel entries.
        online(false);
        FeatureChannelFragment fragment = TestBackend.show(new FeatureChannelFragment());
        assertEquals("网络不可用，请检查网络后重试", statusText(fragment.binding.statusLayout));
        online(true);
        retry(fragment.binding.statusLayout);
        TestBackend.settle();
        assertEquals(18, fragment.adapter.getItemCount());
    }

    @Test
    public void newestTabListsNewestVideosFirst() {
        // The newest tab also holds 18 entries; item 0's box title is checked to prove the newest
        // video is placed first.
        HomeNewFragment fragment = TestBackend.show(new HomeNewFragment());
        assertEquals(18, fragment.adapter.getItemCount());
        assertEquals("长夜追踪", fragment.adapter.getItem(0).getBoxTitle());
    }
}
