/*
 * Robolectric test for the recommend page of the square section: topic strip, video feed, opening
 * a video and switching to the follow tab. The fragment's adapters and binding are read directly
 * after TestBackend.show, and TestBackend.settle runs after the tab switch, which reloads the
 * feed.
 */
package com.miveza.mh.ui.community.fragment;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.androidjks.xb.d1693224305748200505.R;
import com.miveza.mh.TestBackend;
import com.miveza.mh.ui.home.VideoPlayActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SquareRecommendFragmentTest {
    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    @Test
    public void showsFourTopicsAndVideosThatOpenAndFollowTabSwitchesFeed() {
        SquareRecommendFragment page = TestBackend.show(new SquareRecommendFragment());
        // A shown page has its topic list visible, 4 topics and a first page of 20 videos.
        assertEquals(View.VISIBLE, page.binding.recyclerView.getVisibility());
        assertEquals(4, page.topicAdapter.getItemCount());
        assertEquals(20, page.videoAdapter.getItemCount());
        View card = page.binding.videoRecyclerView.getChildAt(0);
        assertEquals(page.videoAdapter.getItem(0).getTitle(), ((TextView) card.findViewById(R.id.titleView)).getText().toString());
        // Clicking the first video card starts VideoPlayActivity; the intent's "videoId" extra
        // must match the video id of adapter item 0.
        card.performClick();
        Intent play = TestBackend.started();
        assertEquals(VideoPlayActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(page.videoAdapter.getItem(0).getVideoId(), play.getIntExtra("videoId", 0));

        // Selecting tab 1 turns its custom title white and reloads the feed; after settling, item
        // 0 is a followed video, so the follow tab's data replaced the recommend feed.
        page.binding.tabLayout.getTabAt(1).select();
        TestBackend.settle();
        TextView title = page.binding.tabLayout.getTabAt(1).getCustomView().findViewById(R.id.tv_title);
        assertEquals(Color.WHITE, title.getCurrentTextColor());
        assertEquals(true, page.videoAdapter.getItem(0).isAttention());
    }
}
