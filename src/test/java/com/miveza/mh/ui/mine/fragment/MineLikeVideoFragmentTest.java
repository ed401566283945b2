/*
 * Tests the liked-videos list: it is empty while offline, filled by a retry, grown by load more,
 * reset by refresh, and a tapped row opens the player. The first test also checks that a page
 * requested just before the fragment is removed leaves the list alone. The second checks that a
 * page which could not be reached is asked for again.
 */
package com.miveza.mh.ui.mine.fragment;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.miveza.mh.TestBackend;
import com.miveza.mh.ui.home.VideoPlayActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MineLikeVideoFragmentTest {
    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    @Test
    public void likedVideosLoadPageByPageAndOpen() {
        TestBackend.settle();
        TestBackend.online(false);
        MineLikeVideoFragment f = TestBackend.show(new MineLikeVideoFragment());
        assertEquals(0, f.adapter.getItemCount());

        TestBackend.online(true);
        TestBackend.retry(f.binding.statusLayout);
        TestBackend.settle();
        assertEquals(20, f.adapter.getItemCount());
        // The first page holds 20 videos and the next adds 2, giving 22. A refresh goes back to
        // the first 20.
        f.onLoadMore(f.binding.refreshLayout);
        TestBackend.settle();
        assertEquals(22, f.adapter.getItemCount());
        f.onRefresh(f.binding.refreshLayout);
        TestBackend.settle();
        assertEquals(20, f.adapter.getItemCount());

        f.binding.recyclerView.layout(0, 0, 1080, 1920);
        f.binding.recyclerView.getChildAt(0).performClick();
        Intent play = TestBackend.started();
        assertEquals(VideoPlayActivity.class.getName(), play.getComponent().getClassName());
        // The first row opens the player with videoId 1.
        assertEquals(1, play.getIntExtra("videoId", 0));

        f.onLoadMore(f.binding.refreshLayout);
        // The fragment is removed right after asking for more, so the reply must not reach the
        // adapter and the count stays 20.
        f.getParentFragmentManager().beginTransaction().remove(f).commitNow();
        TestBackend.settle();
        assertEquals(20, f.adapter.getItemCount());
    }

    @Test
    public void failedPageIsAskedForAgain() {
        TestBackend.settle();
        MineLikeVideoFragment f = TestBackend.show(new MineLikeVideoFragment());
        // The load-more runs while the backend cannot be reached, so the count stays 20. The next
        // load-more then asks for the same page and reaches 22, so the failed page was not
        // skipped.
        TestBackend.unreachable(() -> f.onLoadMore(f.binding.refreshLayout));
        assertEquals(20, f.adapter.getItemCount());
        f.onLoadMore(f.binding.refreshLayout);
        TestBackend.settle();
        assertEquals(22, f.adapter.getItemCount());
    }
}
