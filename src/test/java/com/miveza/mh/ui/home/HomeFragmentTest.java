/*
 * Tests HomeFragment, shown fresh before each test. Its nine tabs switch pages and restyle their
 * titles, and a posted TaskEvent jumps to page 7. The countdown promo ticks and opens its link,
 * and the search button opens SearchOtherActivity. The recommend page shows a new-content tip that
 * hides itself. The last test also removes the home fragment while a tip is pending, to check that
 * its delayed steps do not act on the destroyed view.
 */
package com.miveza.mh.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.miveza.mh.R;
import com.miveza.mh.TestBackend;
import com.miveza.mh.ui.home.search.SearchOtherActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.events.TaskEvent;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    private HomeFragment home;

    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    @Before
    public void show() {
        TestBackend.settle();
        home = TestBackend.show(new HomeFragment());
    }

    private TextView title(int position) {
        return home.binding.tabLayout.getTabAt(position).getCustomView().findViewById(R.id.tv_title);
    }

    @Test
    public void tabsSwitchPagesAndRestyle() {
        TabLayout tabs = home.binding.tabLayout;
        assertEquals(9, tabs.getTabCount());
        assertEquals("推荐", title(0).getText().toString());
        // Selected titles use 0xFF469D2F and unselected ones 0xCCFFFFFF, so selecting tab 4 moves
        // the green color from title 0 to title 4.
        assertEquals(0xFF469D2F, title(0).getCurrentTextColor());
        tabs.getTabAt(4).select();
        assertEquals(4, home.binding.viewPager.getCurrentItem());
        assertEquals(0xFF469D2F, title(4).getCurrentTextColor());
        assertEquals(0xCCFFFFFF, title(0).getCurrentTextColor());
        // The assertion right after post requires the subscriber to have switched pages before
        // post returns.
        EventBus.getDefault().post(new TaskEvent());
        assertEquals(7, home.binding.viewPager.getCurrentItem());
        assertEquals(0xFF469D2F, title(7).getCurrentTextColor());
    }

    @Test
    public void countdownPromoTicksAndOpens() {
        assertEquals(View.VISIBLE, home.binding.layoutCountdown.getVisibility());
        // The countdown is matched only as 23:mm:ss, so the check holds at any moment within that
        // hour of remaining time.
        assertTrue(home.binding.tvCountdown.getText().toString().matches("23:\\d\\d:\\d\\d"));
        home.binding.layoutCountdown.performClick();
        Intent promo = TestBackend.started();
        assertEquals(Intent.ACTION_VIEW, promo.getAction());
        assertEquals("https://example.com/act", promo.getDataString());
    }

    @Test
    public void searchButtonOpensSearch() {
        home.binding.searchButton.performClick();
        assertEquals(SearchOtherActivity.class.getName(), TestBackend.started().getComponent().getClassName());
    }

    @Test
    public void recommendFeedShowsNewContentTip() {
        HomeFeaturedFragment featured = (HomeFeaturedFragment) home.fragments.get(0);
        assertEquals(20, featured.adapter.getItemCount());
        assertEquals(View.VISIBLE, featured.binding.recommendTipLayout.getVisibility());
        assertTrue(featured.binding.tvRecommendTip.getText().toString().matches("已为您推荐了\\d+条新内容"));
        // Three seconds of main-looper time is enough for the tip's delayed hide to run, which
        // leaves the layout GONE.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(View.GONE, featured.binding.recommendTipLayout.getVisibility());

        // leaving the page while the tip still shows must not run its steps on the gone view
        featured.onRequestSuccess();
        home.getParentFragmentManager().beginTransaction().remove(home).commitNow();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }
}
