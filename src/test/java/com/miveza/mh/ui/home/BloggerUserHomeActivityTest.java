/*
 * Robolectric tests for BloggerUserHomeActivity, opened through open(userId) with the userId
 * extra. They cover the profile header, the follow button, the fans page, tab styling, the back
 * button, retry of the first video page, and a user-info answer that carries no user. Users 2 to 5
 * get different data from TestBackend. User 5 is already followed and has five blogger tabs. User
 * 4 starts unfollowed with 4612 fans, and its test leaves it that way again.
 */
package com.miveza.mh.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.lorretec.lv.base.bean.UserInfo;
import com.lorretec.lv.base.http.BaseRes;
import com.miveza.mh.R;
import com.miveza.mh.TestBackend;
import com.miveza.mh.ui.feature.FansActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.home.handlers.BloggerUserInfoCallback;

@RunWith(RobolectricTestRunner.class)
public class BloggerUserHomeActivityTest {
    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    static BloggerUserHomeActivity open(int userId) {
        // Settling before the build as well as after drains requests still pending from earlier
        // steps before the new activity starts.
        TestBackend.settle();
        Intent intent = new Intent().putExtra("userId", userId);
        BloggerUserHomeActivity activity = Robolectric.buildActivity(BloggerUserHomeActivity.class, intent).setup().get();
        TestBackend.settle();
        return activity;
    }

    static String title(BloggerUserHomeActivity activity, int tab) {
        // Tabs use a custom view, so the title is read from its tv_title TextView and not from the
        // Tab's own text.
        return ((TextView) activity.binding.tabLayout.getTabAt(tab).getCustomView().findViewById(R.id.tv_title)).getText().toString();
    }

    @Test
    public void profileShowsFansFollowStateAndBloggerTabs() {
        BloggerUserHomeActivity activity = open(5);
        assertEquals("4516", activity.binding.tvFansCount.getText().toString());
        assertEquals("已关注", activity.binding.attentionView.getText().toString());
        assertEquals(View.VISIBLE, activity.binding.bloggerView.getVisibility());
        assertEquals(5, activity.binding.tabLayout.getTabCount());
        assertEquals("长视频1", title(activity, 0));
        assertEquals("合集", title(activity, 4));
    }

    @Test
    public void followButtonTogglesStateAndFansCount() {
        BloggerUserHomeActivity activity = open(4);
        // Following user 4 raises the shown fans count from 4612 to 4613, and the second click
        // restores the unfollowed label. Reopening then shows 4612, which proves the server kept
        // the unfollow.
        activity.binding.attentionView.performClick();
        TestBackend.settle();
        assertEquals("已关注", activity.binding.attentionView.getText().toString());
        assertEquals("4613", activity.binding.tvFansCount.getText().toString());
        activity.binding.attentionView.performClick();
        TestBackend.settle();
        assertEquals("关注", activity.binding.attentionView.getText().toString());
        assertEquals("4612", open(4).binding.tvFansCount.getText().toString());
    }

    @Test
    public void fansGroupControlOpensFansPage() {
        BloggerUserHomeActivity activity = open(2);
        activity.binding.bloggerView.performClick();
        Intent next = TestBackend.started();
        assertEquals(FansActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("userId", 0));
    }

    @Test
    public void tabSwitchRestylesTitlesAndChangesPage() {
        BloggerUserHomeActivity activity = open(2);
        activity.binding.tabLayout.getTabAt(1).select();
        TextView first = activity.binding.tabLayout.getTabAt(0).getCustomView().findViewById(R.id.tv_title);
        TextView second = activity.binding.tabLayout.getTabAt(1).getCustomView().findViewById(R.id.tv_title);
        // The selected tab's title turns white, the others turn white at 0x99 alpha, and the
        // ViewPager follows the selection to page 1.
        assertEquals(Color.WHITE, second.getCurrentTextColor());
        assertEquals(Color.parseColor("#99FFFFFF"), first.getCurrentTextColor());
        assertEquals(1, activity.binding.viewPager.getCurrentItem());
    }

    @Test
    public void backClosesProfile() {
        BloggerUserHomeActivity activity = open(2);
        activity.binding.backView.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void videoGridRetriesAfterNoNetwork() {
        TestBackend.online(false);
        BloggerUserHomeActivity activity = open(3);
        // fragments.get(0) is the pager's first page, the BloggerVideoFragment whose empty grid is
        // retried; two videos arrive once the backend is online.
        BloggerVideoFragment page = (BloggerVideoFragment) activity.fragments.get(0);
        assertEquals(0, page.adapter.getItemCount());
        TestBackend.online(true);
        TestBackend.retry(page.binding.statusLayout);
        TestBackend.settle();
        assertEquals(2, page.adapter.getItemCount());
    }

    @Test
    public void answerWithoutAUserLeavesTheProfile() {
        BloggerUserHomeActivity activity = open(5);
        BaseRes<UserInfo> empty = new BaseRes<>();
        empty.setCode(200);
        // Feeding the callback a code-200 response with no user, after the profile has loaded,
        // must leave the five tabs and the first title unchanged.
        new BloggerUserInfoCallback(activity, "").onLvSuccess(empty);
        assertEquals(5, activity.binding.tabLayout.getTabCount());
        assertEquals("长视频1", title(activity, 0));
    }
}
