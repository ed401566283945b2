/*
 * Robolectric tests of BloggerMoreFragment, shown with a classifyName argument. One category
 * recovers from an offline first load through retry and then opens a blogger's home with that
 * userId. Another category fills 30 rows and adds four more on paging.
 */
package com.miveza.mh.ui.community.fragment;

import static com.miveza.mh.TestBackend.online;
import static com.miveza.mh.TestBackend.retry;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Bundle;

import com.miveza.mh.TestBackend;
import com.miveza.mh.ui.home.BloggerUserHomeActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BloggerMoreFragmentTest {
    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    private static BloggerMoreFragment open(String classifyName) {
        Bundle args = new Bundle();
        args.putString("classifyName", classifyName);
        BloggerMoreFragment fragment = new BloggerMoreFragment();
        fragment.setArguments(args);
        return TestBackend.show(fragment);
    }

    @Test
    public void myBloggersLoadAfterRetryAndOpenTheirHome() {
        // Offline during the first load, so the status layout ends in its retry state; the
        // connection returns before the retry tap.
        online(false);
        BloggerMoreFragment mine = open("我的");
        online(true);
        retry(mine.binding.statusLayout);
        TestBackend.settle();
        assertEquals(3, mine.adapter.getItemCount());
        mine.binding.recyclerView.getChildAt(0).performClick();
        Intent home = TestBackend.started();
        assertEquals(BloggerUserHomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(mine.adapter.getItem(0).getUserId(), home.getIntExtra("userId", 0));
    }

    @Test
    public void categoryPagesThirtyBloggers() {
        BloggerMoreFragment hot = open("热门");
        assertEquals(30, hot.adapter.getItemCount());
        // Calls the load-more handler directly instead of a pull gesture; the seed holds 34 in
        // this category, so the second page adds 4.
        hot.onLoadMore(hot.binding.refreshLayout);
        TestBackend.settle();
        assertEquals(34, hot.adapter.getItemCount());
    }
}
