/*
 * Exercises the video page: playback, comment paging, the expandable description, comment input,
 * the episode sheet, the full-screen page and an unknown video. open() settles before and after
 * building the activity, so earlier requests cannot land in the new page and the first video and
 * comment requests are done before assertions run. click() forces measure and layout because a
 * RecyclerView only creates holders for laid-out positions.
 */
package com.miveza.mh.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.miveza.mh.TestBackend;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import videoplayer.VideoManager;

@RunWith(RobolectricTestRunner.class)
public class VideoPlayActivityTest {
    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    /**
     * Opens the page for the given video id and waits for its first requests to finish.
     */
    private VideoPlayActivity open(int videoId) {
        TestBackend.settle();
        VideoPlayActivity a = Robolectric.buildActivity(VideoPlayActivity.class,
                new Intent().putExtra("videoId", videoId)).setup().get();
        TestBackend.settle();
        return a;
    }

    /**
     * Lays the list out at 1000 by 2000 pixels so that a holder exists at position, then taps that
     * row.
     */
    private void click(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void playsReadsCommentsTypesAndLeaves() {
        VideoPlayActivity a = open(1);
        // The page holds video 1001 although id 1 was passed in, so the shown id comes from the
        // backend's reply rather than from the intent.
        assertEquals(1001, a.videoId);
        assertTrue(a.binding.videoPlayer.isPlaying());
        assertEquals(20, a.commentAdapter.getItemCount());
        a.onLoadMore(a.binding.refreshLayout);
        TestBackend.settle();
        // One more page adds 5 comments to the first 20, giving 25 for this video.
        assertEquals(25, a.commentAdapter.getItemCount());

        a.binding.layoutExpand.performClick();
        assertEquals("收起", a.binding.tvExpand.getText().toString());
        assertEquals(View.VISIBLE, a.binding.layoutExpanded.getVisibility());

        a.binding.commentEntryView.performClick();
        a.binding.editComment.setText("好看");
        // Two typed characters show as 2 out of the 200 limit.
        assertEquals("2/200", a.binding.tvCommentCount.getText().toString());
        a.binding.closeInputView.performClick();
        assertEquals(View.GONE, a.binding.layoutCommentInput.getVisibility());

        a.binding.backView.performClick();
        assertTrue(a.isFinishing());
    }

    /** Opens the episode sheet of the video page. */
    private EpisodeFragment episodes(VideoPlayActivity a) {
        a.binding.episodeView.performClick();
        TestBackend.settle();
        return (EpisodeFragment) a.getSupportFragmentManager().findFragmentByTag("episode");
    }

    @Test
    public void episodeSheetLoadsPicksAndCloses() {
        VideoPlayActivity a = open(12);
        EpisodeFragment sheet = episodes(a);
        // Episode paging goes from 42 to 50 items. A retry then reloads from the first page and
        // brings the count back to 42, not 92.
        assertEquals(42, sheet.gridAdapter.getItemCount());
        sheet.onLoadMore(sheet.refreshLayout);
        TestBackend.settle();
        assertEquals(50, sheet.gridAdapter.getItemCount());
        TestBackend.retry(sheet.statusLayout);
        TestBackend.settle();
        assertEquals(42, sheet.gridAdapter.getItemCount());
        click(sheet.recyclerView, 2);
        TestBackend.settle();
        // Picking position 2, the third episode, switches the page to video 12003, with a title
        // ending in episode 3.
        assertEquals(12003, a.videoId);
        assertTrue(a.video.getTitle().endsWith("第3集"));

        EpisodeFragment again = episodes(a);
        again.rootView.findViewById(com.miveza.mh.R.id.img_close).performClick();
        TestBackend.settle();
        // The sheet counts as closed if it is being removed, has no dialog, or has a dialog that
        // is no longer showing.
        assertTrue(again.isRemoving() || again.getDialog() == null || !again.getDialog().isShowing());
    }

    @Test
    public void commentRetryAndFullScreenPage() {
        ActivityController<VideoPlayActivity> page = Robolectric.buildActivity(VideoPlayActivity.class,
                new Intent().putExtra("videoId", 23)).setup();
        VideoPlayActivity a = page.get();
        TestBackend.settle();
        // The status layout is forced into its error state so that the retry path has something to
        // act on. Video 23 then reloads a single comment.
        a.binding.statusLayout.showError();
        TestBackend.retry(a.binding.statusLayout);
        TestBackend.settle();
        assertEquals(1, a.commentAdapter.getItemCount());

        a.binding.fullscreenView.performClick();
        Intent next = TestBackend.started();
        // These steps follow the order Android uses when one activity covers another: pause the
        // video page, create the full page, then stop the video page. The check that follows
        // confirms that only the full page keeps playing.
        page.pause();
        ActivityController<VideoPlayFullActivity> fullPage = Robolectric.buildActivity(VideoPlayFullActivity.class, next).setup();
        VideoPlayFullActivity full = fullPage.get();
        page.stop();
        TestBackend.settle();
        assertTrue(full.binding.videoPlayer.isPlaying() && !a.binding.videoPlayer.isPlaying());
        full.binding.fullscreenView.performClick();
        // The first back tap only leaves full screen and keeps the page open. The second back tap
        // finishes it.
        assertTrue(VideoManager.isFullScreen(full));
        full.binding.backView.performClick();
        assertTrue(!VideoManager.isFullScreen(full) && !full.isFinishing());
        full.binding.backView.performClick();
        assertTrue(full.isFinishing());
        fullPage.pause();
        // Returning also follows Android's order: the full page pauses, the video page restarts
        // and resumes, then the full page stops and is destroyed. After that the video page must
        // be playing again.
        page.restart().resume();
        fullPage.stop().destroy();
        assertTrue(a.binding.videoPlayer.isPlaying());
    }

    @Test
    public void unknownVideoShowsTheError() {
        open(999);
        // The backend does not know id 999, so the page must have shown some toast.
        assertTrue(ShadowToast.getLatestToast() != null);
    }

    @Test
    public void episodeNextPageKeepsTheListWhereItWas() {
        EpisodeFragment sheet = episodes(open(12));
        // The layout manager is kept here so its identity can be compared after the next page
        // arrives.
        RecyclerView.LayoutManager grid = sheet.recyclerView.getLayoutManager();
        sheet.onLoadMore(sheet.refreshLayout);
        TestBackend.settle();
        assertEquals(50, sheet.gridAdapter.getItemCount());
        // a new layout manager would start the list again from the top
        assertSame(grid, sheet.recyclerView.getLayoutManager());
    }
}
