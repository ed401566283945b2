/*
 * Robolectric tests of RenewFragment and its first RenewListFragment. The third category tab moves
 * the pager and recolours the tabs, and pay posts a CategoryEvent. A row opens VideoPlayActivity
 * with its boxId, while an ad row opens a view intent and starts a report service with its adId. A
 * reused holder must clear the actor line left by an earlier binding.
 */
package com.miveza.mh.ui.community.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.androidjks.xb.d1693224305748200505.R;
import com.lorretec.lv.base.BaseApp;
import com.lorretec.lv.base.bean.VideoBean;
import com.miveza.mh.TestBackend;
import com.miveza.mh.ui.community.adapter.RenewAdapter;
import com.miveza.mh.ui.home.VideoPlayActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.events.CategoryEvent;

@RunWith(RobolectricTestRunner.class)
public class RenewFragmentTest {
    /**
     * Index of the last CategoryEvent received; zero until one arrives.
     */
    private int posted;

    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    /**
     * EventBus calls this only while this test instance is registered.
     */
    @Subscribe
    public void onCategory(CategoryEvent event) {
        posted = event.getIndex();
    }

    private RenewFragment open() {
        // Settles before showing, so earlier pending requests finish first.
        TestBackend.settle();
        return TestBackend.show(new RenewFragment());
    }

    @Test
    public void tabsSwitchCategoriesAndPayPostsTheCategory() {
        RenewFragment renew = open();
        renew.binding.tabTxtView03.performClick();
        assertEquals(2, renew.binding.viewPager.getCurrentItem());
        assertEquals(ContextCompat.getColor(BaseApp.getContext(), R.color.color_30e0d1), renew.binding.tabTxtView03.getCurrentTextColor());
        assertEquals(ContextCompat.getColor(BaseApp.getContext(), R.color.color_333333), renew.binding.tabTxtView01.getCurrentTextColor());
        // Registered only around the pay tap, so the event must be posted within performClick;
        // pager item 2 is posted as index 3.
        EventBus.getDefault().register(this);
        renew.binding.btnPay.performClick();
        EventBus.getDefault().unregister(this);
        assertEquals(3, posted);
    }

    @Test
    public void rowOpensItsVideoAndAdRowOpensAndReportsTheAd() {
        RenewFragment renew = open();
        RenewListFragment movies = (RenewListFragment) renew.fragments.get(0);
        assertEquals(View.GONE, movies.binding.statusLayout.getVisibility());
        RecyclerView list = movies.binding.recyclerView;
        VideoBean first = movies.adapter.getItem(0);
        list.getChildAt(0).performClick();
        Activity activity = renew.getActivity();
        Intent play = TestBackend.started();
        assertEquals(VideoPlayActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(first.getBoxId(), play.getIntExtra("videoId", 0));

        // View type 1 marks the ad row at position 3; scrolling there and idling lays out its
        // holder before the lookup.
        assertEquals(1, movies.adapter.getItemViewType(3));
        list.scrollToPosition(3);
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.adView).performClick();
        assertEquals(Intent.ACTION_VIEW, TestBackend.started().getAction());
        // The ad report is a service started on the application, read from Robolectric's service
        // queue.
        Intent report = shadowOf(activity.getApplication()).getNextStartedService();
        assertEquals(movies.adapter.getItem(3).getAdInfo().getAdId(), report.getIntExtra("adId", 0));
    }

    @Test
    public void reusedRowDropsTheActorsOfItsLastVideo() {
        RenewListFragment movies = (RenewListFragment) open().fragments.get(0);
        // Empties item 1's actors, then binds one holder to item 0 and then to item 1, so the
        // third line must be cleared rather than keep item 0's text.
        movies.adapter.getItem(1).getActor().clear();
        RenewAdapter.RenewHolder row = (RenewAdapter.RenewHolder) movies.adapter.onCreateViewHolder(movies.binding.recyclerView, 0);
        movies.adapter.onBindViewHolder(row, 0);
        assertTrue(row.thirdLineText.length() > 0);
        movies.adapter.onBindViewHolder(row, 1);
        assertEquals("", row.thirdLineText.getText().toString());
    }
}
