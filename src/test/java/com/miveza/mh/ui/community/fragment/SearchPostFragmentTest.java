/*
 * Robolectric tests of SearchPostFragment, shown with a searchWord argument. Rows open
 * VideoPlayActivity or PostDetailActivity. A praise in the detail page returns through the
 * activity result and updates the row. The row's avatar, follow, praise and share views act
 * through the server. The row helper returns a laid-out row's view by id, or the whole row for id
 * 0.
 */
package com.miveza.mh.ui.community.fragment;

import static com.miveza.mh.TestBackend.later;
import static com.miveza.mh.TestBackend.online;
import static com.miveza.mh.TestBackend.retry;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.androidjks.xb.d1693224305748200505.R;
import com.miveza.mh.TestBackend;
import com.miveza.mh.ui.community.PostDetailActivity;
import com.miveza.mh.ui.home.BloggerUserHomeActivity;
import com.miveza.mh.ui.home.VideoPlayActivity;
import com.miveza.mh.ui.mine.activity.ShareActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class SearchPostFragmentTest {
    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    private static SearchPostFragment search(String word) {
        Bundle args = new Bundle();
        args.putString("searchWord", word);
        SearchPostFragment fragment = new SearchPostFragment();
        fragment.setArguments(args);
        return TestBackend.show(fragment);
    }

    private static View row(SearchPostFragment posts, int position, int id) {
        View item = posts.binding.recyclerView.findViewHolderForAdapterPosition(position).itemView;
        return id == 0 ? item : item.findViewById(id);
    }

    private static String started(SearchPostFragment posts) {
        return TestBackend.started().getComponent().getClassName();
    }

    @Test
    public void postsOpenTheirVideoOrTheirDetailWhosePraiseComesBack() {
        SearchPostFragment posts = search("今天");
        assertEquals(3, posts.adapter.getItemCount());
        // Position 2 is a video post that opens with videoId 1001; position 0 opens the detail
        // page with dynamicId 21.
        row(posts, 2, 0).performClick();
        Intent play = TestBackend.started();
        assertEquals(VideoPlayActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(1001, play.getIntExtra("videoId", 0));

        // Clears the one-second tap throttle before the second row tap.
        later();
        row(posts, 0, 0).performClick();
        ShadowActivity host = shadowOf(posts.getActivity());
        // Taken from the host activity's shadow, so the same intent can be fed back through
        // receiveResult.
        Intent detail = host.getNextStartedActivity();
        assertEquals(21, detail.getIntExtra("dynamicId", 0));
        ActivityController<PostDetailActivity> controller = Robolectric.buildActivity(PostDetailActivity.class, detail).setup();
        TestBackend.settle();
        PostDetailActivity page = controller.get();
        page.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.praiseView).performClick();
        TestBackend.settle();
        // The praise sets RESULT_OK on the detail page; handing that result to the host must make
        // row 0 show the new count.
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        host.receiveResult(detail, Activity.RESULT_OK, shadowOf(page).getResultIntent());
        TestBackend.settle();
        assertEquals("赞 44", ((TextView) row(posts, 0, R.id.praiseView)).getText().toString());
    }

    @Test
    public void rowActionsOpenBloggerFollowPraiseAndShare() {
        // An offline first show and then a retry after reconnecting load the rows.
        online(false);
        SearchPostFragment posts = search("今天");
        online(true);
        retry(posts.binding.statusLayout);
        TestBackend.settle();
        row(posts, 0, R.id.avatarView).performClick();
        assertEquals(BloggerUserHomeActivity.class.getName(), started(posts));
        // Two follow taps in a row: after the first the button shows the expected label, after the
        // second the post is marked as attended.
        row(posts, 0, R.id.followView).performClick();
        TestBackend.settle();
        assertEquals("关注", ((TextView) row(posts, 0, R.id.followView)).getText().toString());
        row(posts, 0, R.id.followView).performClick();
        TestBackend.settle();
        assertTrue(posts.adapter.getItem(0).isAttention());
        // Praise and share act on row 1; the praise must mark the post liked, and share opens
        // ShareActivity.
        row(posts, 1, R.id.praiseView).performClick();
        TestBackend.settle();
        assertTrue(posts.adapter.getItem(1).isLike());
        row(posts, 1, R.id.shareView).performClick();
        assertEquals(ShareActivity.class.getName(), started(posts));
    }
}
