/*
 * Robolectric tests for FeatureFilterFragment, a category page with filter chip rows over grouped
 * video rows. The open helper passes the category id and title as arguments before show. Category
 * 1 uses type and area rows with the classify row hidden; category 2 shows the classify row and
 * hides area. Tapping a chip narrows the rows and sets typeId, and the filter button text switches
 * to reset. A sort tab reloads in that order, and without network no rows are loaded until retry.
 */
package com.miveza.mh.ui.feature;

import static com.miveza.mh.TestBackend.online;
import static com.miveza.mh.TestBackend.retry;
import static com.miveza.mh.TestBackend.tap;
import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.view.View;

import com.androidjks.xb.d1693224305748200505.R;
import com.miveza.mh.TestBackend;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FeatureFilterFragmentTest {
    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    /**
     * The id argument picks the category and so which chip rows are shown; the title is always the
     * same.
     */
    static FeatureFilterFragment open(int category) {
        Bundle args = new Bundle();
        args.putInt("id", category);
        args.putString("title", "电影");
        FeatureFilterFragment fragment = new FeatureFilterFragment();
        fragment.setArguments(args);
        return TestBackend.show(fragment);
    }

    @Test
    public void movieCategoryShowsTypeAndAreaRowsOverVideoRows() {
        FeatureFilterFragment fragment = open(1);
        // For category 1 the first video row holds 6 videos. The first type and area chips are
        // headers, with the first type chip marked selected by edit state 1.
        assertEquals(6, fragment.adapter.data.get(0).getVideoList().size());
        assertEquals("类型", fragment.typeAdapter.getItem(0).getTypeName());
        assertEquals(1, fragment.typeAdapter.getItem(0).getEditState());
        assertEquals("地区", fragment.areaAdapter.getItem(0).getAreaName());
        assertEquals(View.GONE, fragment.classifyRecycler.getVisibility());
    }

    @Test
    public void tvCategoryShowsLabelRowInsteadOfArea() {
        // Category 2 swaps the area row for a classify row whose first item is the category
        // header, visible while the area row is gone.
        FeatureFilterFragment fragment = open(2);
        assertEquals("分类", fragment.classifyAdapter.getItem(0).getClassifyTitle());
        assertEquals(View.VISIBLE, fragment.classifyRecycler.getVisibility());
        assertEquals(View.GONE, fragment.areaRecycler.getVisibility());
    }

    @Test
    public void chipNarrowsListAndResetRestoresIt() {
        FeatureFilterFragment fragment = open(1);
        // The total counts videos across the first two rows before any filter, so it can be
        // compared after reset.
        int all = fragment.adapter.data.get(0).getVideoList().size() + fragment.adapter.data.get(1).getVideoList().size();
        // Tapping the second type chip marks it selected, copies its type id into typeId and turns
        // the filter button into reset. The list then reloads to a smaller first row, read as
        // narrowed.
        tap(fragment.typeRecycler.getChildAt(1));
        assertEquals(1, fragment.typeAdapter.getItem(1).getEditState());
        assertEquals("重置筛选", fragment.filterView.getText().toString());
        assertEquals(fragment.typeAdapter.getItem(1).getTypeId(), fragment.typeId);
        int narrowed = fragment.adapter.data.get(0).getVideoList().size();
        // Reset puts the header chip back in the selected state, restores the button text and
        // brings the two-row total back to its starting value. The check narrowed < all proves the
        // chip really filtered.
        tap(fragment.filterView);
        assertEquals("筛选", fragment.filterView.getText().toString());
        assertEquals(1, fragment.typeAdapter.getItem(0).getEditState());
        assertEquals(all, fragment.adapter.data.get(0).getVideoList().size() + fragment.adapter.data.get(1).getVideoList().size());
        assertEquals(true, narrowed < all);
    }

    @Test
    public void sortTabReloadsInThatOrder() {
        FeatureFilterFragment fragment = open(1);
        // The second sort tab sets sortType to 2 and turns its label white. The first row is then
        // ordered by fake watch count, highest first, as the first two items show.
        tap(fragment.headerView.findViewById(R.id.tv_sort2));
        assertEquals(2, fragment.sortType);
        assertEquals(android.graphics.Color.WHITE, fragment.sort2View.getCurrentTextColor());
        int first = fragment.adapter.data.get(0).getVideoList().get(0).getFakeWatchNum();
        assertEquals(true, first >= fragment.adapter.data.get(0).getVideoList().get(1).getFakeWatchNum());
    }

    @Test
    public void noNetworkShowsNoRowsUntilRetry() {
        // Offline at show time, the adapter has no rows at all. After going online, retry loads 3
        // rows.
        online(false);
        FeatureFilterFragment fragment = open(1);
        assertEquals(0, fragment.adapter.data.size());
        online(true);
        retry(fragment.binding.statusLayout);
        TestBackend.settle();
        assertEquals(3, fragment.adapter.data.size());
    }
}
