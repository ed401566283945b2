/*
 * Tests HomeIndexFragment, shown fresh before each test. It covers banner height and clicks, and
 * the adapter's today-update, movie and ad rows. It also covers the ranking tabs with their
 * IndexTotalListFragment pages, the serializability of beans passed as intent extras, and an
 * offline first load recovered by retry. The test instance subscribes to EventBus only around the
 * see-more click, and onCategory stores the received CategoryEvent in a field.
 */
package com.miveza.mh.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorretec.lv.base.service.AdClickService;
import com.lorretec.lv.base.utils.UiUtils;
import com.miveza.mh.R;
import com.miveza.mh.TestBackend;
import com.miveza.mh.ui.home.adapter.HomeIndexVideoAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;

import app.events.CategoryEvent;

@RunWith(RobolectricTestRunner.class)
public class HomeIndexFragmentTest {
    private HomeIndexFragment index;
    /**
     * Set by onCategory while the test is registered on EventBus; otherwise it stays null.
     */
    private CategoryEvent event;

    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    @Before
    public void show() {
        TestBackend.settle();
        index = TestBackend.show(new HomeIndexFragment());
    }

    private View row(RecyclerView list, int position) {
        // Returns the bound row's item view, so the position must already be laid out.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void bannerSectionsAndAdsOpenTheirTargets() {
        // The banner height is the window width scaled by 144/360. For a 1080 px window that is
        // 1080 * 144 / 360 = 432 px, with integer division as in the code.
        assertEquals(UiUtils.getWindowWidth() * 144 / 360, index.banner.getLayoutParams().height);
        assertTrue(index.banner.getItemCount() > 0);
        // ViewPager2's first child is its internal RecyclerView, which holds the page views to
        // click.
        RecyclerView pages = (RecyclerView) index.banner.getViewPager2().getChildAt(0);
        row(pages, index.banner.getViewPager2().getCurrentItem()).performClick();
        assertEquals(index.bannerList.get(0).getBoxId(), TestBackend.started().getIntExtra("videoId", 0));
        // In the served data, adapter positions 1, 2 and 4 are the today-update row, the
        // latest-movies section and an ad row.
        HomeIndexVideoAdapter.ViewHolder today = (HomeIndexVideoAdapter.ViewHolder) index.binding.recyclerView.findViewHolderForAdapterPosition(1);
        assertTrue(today.todayNumText.getText().toString().startsWith("今日更新 "));
        row(today.todayUpdateHolder.recycler, 0).performClick();
        assertEquals(VideoPlayActivity.class.getName(), TestBackend.started().getComponent().getClassName());
        HomeIndexVideoAdapter.ViewHolder movies = (HomeIndexVideoAdapter.ViewHolder) index.binding.recyclerView.findViewHolderForAdapterPosition(2);
        assertEquals("最新电影", ((TextView) movies.itemView.findViewById(R.id.tv_section_title)).getText().toString());
        row(movies.movieSection.recycler, 1).performClick();
        // Adapter position 2 shows data item 1, so the adapter places one row before its data
        // items.
        assertEquals(index.videoAdapter.getItem(1).getBoxList().get(1).getBoxId(), TestBackend.started().getIntExtra("videoId", 0));
        HomeIndexVideoAdapter.ViewHolder ad = (HomeIndexVideoAdapter.ViewHolder) index.binding.recyclerView.findViewHolderForAdapterPosition(4);
        ad.adLayout.performClick();
        assertEquals(Intent.ACTION_VIEW, TestBackend.started().getAction());
        // An ad click both opens the link with ACTION_VIEW and starts AdClickService, which is
        // read from the application's shadow.
        assertEquals(AdClickService.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void rankingTabsShowRanksAndOpenTitles() throws InterruptedException {
        assertEquals(4, index.binding.tabLayout.getTabCount());
        index.binding.tabLayout.getTabAt(1).select();
        TestBackend.settle();
        assertEquals(1, index.binding.viewPager.getCurrentItem());
        TextView title = index.binding.tabLayout.getTabAt(1).getCustomView().findViewById(R.id.tv_index_title);
        // The selected ranking tab's tv_index_title takes the mainSelect color.
        assertEquals(index.getResources().getColor(R.color.mainSelect), title.getCurrentTextColor());
        IndexTotalListFragment tv = (IndexTotalListFragment) index.tabFragments.get(1);
        assertEquals(10, tv.adapter.getItemCount());
        // The page header shows the title of the first-ranked drama.
        assertEquals(tv.tvDramaList.get(0).getBoxTitle(), tv.binding.textVideoTitle.getText().toString());
        row(tv.binding.recyclerView, 2).performClick();
        assertEquals(tv.tvDramaList.get(2).getBoxId(), TestBackend.started().getIntExtra("videoId", 0));
        // the ad and "查看更多" are laid out inside the ranking page, not below it
        for (View control : new View[]{tv.binding.layoutAd.findViewById(R.id.rl_ad), tv.binding.textSeeMore}) {
            Rect box = new Rect();
            control.getDrawingRect(box);
            ((ViewGroup) tv.getView()).offsetDescendantRectToMyCoords(control, box);
            // offsetDescendantRectToMyCoords converts each control's drawing rect into page
            // coordinates. A non-empty box between 0 and the page height means the control sits
            // inside the page.
            assertTrue(box.height() > 0 && box.top >= 0 && box.bottom <= tv.getView().getHeight());
        }
        TestBackend.later();
        tv.binding.layoutAd.findViewById(R.id.rl_ad).performClick();
        assertEquals(Intent.ACTION_VIEW, TestBackend.started().getAction());
        // Registering only around the see-more click keeps this test instance from receiving other
        // posts. The click must post a CategoryEvent with index 2.
        EventBus.getDefault().register(this);
        tv.binding.textSeeMore.performClick();
        EventBus.getDefault().unregister(this);
        assertEquals(2, event.getIndex());
    }

    private IndexTotalListFragment ranking(int tab) {
        index.binding.tabLayout.getTabAt(tab).select();
        TestBackend.settle();
        return (IndexTotalListFragment) index.tabFragments.get(tab);
    }

    @Test
    public void firstRankWithoutAreaShowsUnknown() {
        IndexTotalListFragment tv = ranking(1);
        tv.tvDramaList.get(0).setVideoArea(null);
        // bindData is static and rebinds the page from the list, so clearing the first entry's
        // area and rebinding shows the fallback text.
        IndexTotalListFragment.bindData(tv, tv.tvDramaList);
        assertEquals("未知", tv.binding.textCountry.getText().toString());
    }

    @Test
    public void bannerSectionAndRankingRowsPassAsSerializableExtras() throws IOException {
        IndexTotalListFragment tv = ranking(1);
        // writeObject throws NotSerializableException if any object in a bean's graph is not
        // serializable, which passing the bean as a serializable extra would hit.
        try (ObjectOutputStream out = new ObjectOutputStream(new ByteArrayOutputStream())) {
            out.writeObject(index.bannerList.get(0));
            out.writeObject(index.videoAdapter.getItem(1).getBoxList().get(0));
            out.writeObject(tv.tvDramaList.get(0));
        }
    }

    @Subscribe
    public void onCategory(CategoryEvent e) {
        event = e;
    }

    @Test
    public void offlineShowsNoNetThenRetryLoads() {
        TestBackend.online(false);
        HomeIndexFragment offline = TestBackend.show(new HomeIndexFragment());
        assertEquals(View.VISIBLE, offline.binding.statusLayout.getVisibility());
        assertEquals(0, offline.videoAdapter.getItemCount());
        TestBackend.online(true);
        TestBackend.retry(offline.binding.statusLayout);
        TestBackend.settle();
        assertEquals(View.GONE, offline.binding.statusLayout.getVisibility());
        assertTrue(offline.videoAdapter.getItemCount() > 4);
    }
}
