/*
 * Robolectric test for the topic list: it first shows the no-network status, then loads on retry
 * and pages on load more. The online flag is set before the fragment is shown, so the first load
 * fails, and TestBackend.settle runs after each action that loads.
 */
package com.miveza.mh.ui.community.fragment;

import static com.miveza.mh.TestBackend.online;
import static com.miveza.mh.TestBackend.retry;
import static com.miveza.mh.TestBackend.statusText;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.miveza.mh.TestBackend;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TopicFragmentTest {
    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    @Test
    public void topicsPageInAfterANoNetworkRetry() {
        online(false);
        TopicFragment topics = TestBackend.show(new TopicFragment());
        assertEquals("网络不可用，请检查网络后重试", statusText(topics.binding.statusLayout));
        online(true);
        retry(topics.binding.statusLayout);
        TestBackend.settle();
        // After the retry the first page has 20 topics. Each row is itself a TextView, so the
        // first child is cast directly to read its title.
        assertEquals(20, topics.adapter.getItemCount());
        assertEquals("#追剧日常", ((TextView) topics.binding.recyclerView.getChildAt(0)).getText().toString());
        // Load more appends a second page of 2 topics: 20 plus 2 gives 22.
        topics.onLoadMore(topics.binding.refreshLayout);
        TestBackend.settle();
        assertEquals(22, topics.adapter.getItemCount());
    }
}
