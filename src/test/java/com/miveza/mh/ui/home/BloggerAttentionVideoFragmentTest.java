/*
 * Shows BloggerAttentionVideoFragment while TestBackend is offline, so the adapter stays empty. It
 * then goes back online, triggers the status layout's retry, settles, and expects six videos from
 * followed bloggers.
 */
package com.miveza.mh.ui.home;

import static org.junit.Assert.assertEquals;

import com.miveza.mh.TestBackend;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BloggerAttentionVideoFragmentTest {
    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    @Test
    public void retryAfterNoNetworkLoadsFollowedBloggersVideos() {
        TestBackend.online(false);
        BloggerAttentionVideoFragment fragment = TestBackend.show(new BloggerAttentionVideoFragment());
        assertEquals(0, fragment.adapter.getItemCount());
        TestBackend.online(true);
        TestBackend.retry(fragment.binding.statusLayout);
        TestBackend.settle();
        assertEquals(6, fragment.adapter.getItemCount());
    }
}
