/*
 * Tests the HomeFollowFragment feed. Stopping a scroll starts playback in the row's
 * BannerVideoPlayer, and scrolling that row away stops it. The follow button on the first row
 * flips only while online. An offline first load is recovered through the status layout's retry
 * with six rows. The helpers advance the paused main looper so scroll animations and delayed
 * callbacks complete.
 */
package com.miveza.mh.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.androidjks.xb.app.R;
import com.miveza.mh.TestBackend;
import com.miveza.mh.player.BannerVideoPlayer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import videoplayer.VideoManager;

@RunWith(RobolectricTestRunner.class)
public class HomeFollowFragmentTest {
    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    static void scrollTo(RecyclerView list, int position) {
        list.smoothScrollToPosition(position);
        // Three seconds of main-looper time lets the smooth scroll run to its end and the
        // scroll-stopped handling fire.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    static BannerVideoPlayer player(RecyclerView list, int position) {
        // Works only for rows the RecyclerView has bound; an unbound position gives a null holder,
        // and the test fails with a NullPointerException.
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.player);
    }

    @Test
    public void scrollStopPlaysFirstFullyVisibleRowAndReleasesItOffScreen() {
        RecyclerView list = TestBackend.show(new HomeFollowFragment()).binding.recyclerView;
        scrollTo(list, 1);
        assertTrue(player(list, 1).isPlaying());
        assertEquals("VideoTwoRecyclerViewList", VideoManager.instance().playTag);
        BannerVideoPlayer first = player(list, 1);
        scrollTo(list, list.getAdapter().getItemCount() - 1);
        assertFalse(first.isPlaying());
    }

    /** The row's fast-tap guard counts wall-clock time. */
    static void tap(View view) throws InterruptedException {
        // later() runs before each click so that consecutive taps pass that guard. The one-second
        // idle afterwards drains delayed main-looper work.
        TestBackend.later();
        view.performClick();
        TestBackend.settle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void followButtonUnfollowsAndFollowsBackButNotOffline() throws InterruptedException {
        HomeFollowFragment fragment = TestBackend.show(new HomeFollowFragment());
        TextView follow = fragment.binding.recyclerView.getChildAt(0).findViewById(R.id.tv_follow);
        TestBackend.online(false);
        tap(follow);
        // While offline the tap leaves the row on the followed label; once online, each tap flips
        // the label.
        assertEquals("已关注", follow.getText().toString());
        TestBackend.online(true);
        tap(follow);
        assertEquals("关注", follow.getText().toString());
        tap(follow);
        assertEquals("已关注", follow.getText().toString());
    }

    @Test
    public void retryAfterNoNetworkLoadsTheFeed() {
        TestBackend.online(false);
        HomeFollowFragment fragment = TestBackend.show(new HomeFollowFragment());
        assertEquals(0, fragment.adapter.getItemCount());
        TestBackend.online(true);
        TestBackend.retry(fragment.binding.statusLayout);
        TestBackend.settle();
        assertEquals(6, fragment.adapter.getItemCount());
        assertEquals(View.GONE, fragment.binding.statusLayout.getVisibility());
    }
}
