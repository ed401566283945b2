/*
 * Robolectric tests of GayImageFragment and its child pages against the local server. They cover
 * the custom tab views and their colours, the first category's grid, and buying a paid set in
 * GalleryViewActivity with gold set on the server. They also cover the favourites grid recovering
 * from an offline load. The gallery helper goes from a grid tap, through the loading dialog and
 * the started intent, to a built activity whose buy button it taps.
 */
package com.miveza.mh.ui.community.fragment;

import static com.miveza.mh.TestBackend.later;
import static com.miveza.mh.TestBackend.online;
import static com.miveza.mh.TestBackend.retry;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.androidjks.xb.d1693224305748200505.R;
import com.miveza.mh.TestBackend;
import com.miveza.mh.ui.community.GalleryViewActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class GayImageFragmentTest {
    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    private static String tabTitle(GayImageFragment page, int i) {
        return ((TextView) page.binding.tabLayout.getTabAt(i).getCustomView().findViewById(R.id.tv_title)).getText().toString();
    }

    private static GalleryViewActivity gallery(GayStaggeredGridFragment grid, int position) {
        // Clears the tap throttle first, since the helper runs twice in one test.
        later();
        grid.binding.recyclerView.findViewHolderForAdapterPosition(position).itemView.performClick();
        // The dialog must be up while the set is fetched and gone once settle delivers the answer.
        assertTrue(grid.loadingDialog.isShowing());
        TestBackend.settle();
        assertFalse(grid.loadingDialog.isShowing());
        Intent intent = TestBackend.started();
        assertEquals(GalleryViewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(3, intent.getStringArrayListExtra("urls").size());
        GalleryViewActivity view = Robolectric.buildActivity(GalleryViewActivity.class, intent).setup().get();
        assertEquals("20金币解锁", view.binding.buyButton.getText().toString());
        view.binding.buyButton.performClick();
        TestBackend.settle();
        return view;
    }

    @Test
    public void categoryTabsShowSetsAndGoldUnlocksOnePaidSetInTheGallery() {
        GayImageFragment page = TestBackend.show(new GayImageFragment());
        assertEquals(4, page.binding.tabLayout.getTabCount());
        assertEquals("写真", tabTitle(page, 0));
        TextView second = page.binding.tabLayout.getTabAt(1).getCustomView().findViewById(R.id.tv_title);
        // An unselected tab's custom title view uses the grey text colour.
        assertEquals(Color.parseColor("#A5A5A5"), second.getCurrentTextColor());

        GayStaggeredGridFragment grid = (GayStaggeredGridFragment) page.fragments.get(0);
        TestBackend.settle();
        assertEquals(11, grid.adapter.getItemCount());
        // Gold is set to exactly 20. The first purchase at 20 spends it all, so the second, at row
        // 3, is refused.
        TestBackend.server().setGold(20);
        GalleryViewActivity bought = gallery(grid, 0);
        assertEquals(View.GONE, bought.binding.buyButton.getVisibility());
        // A bought set grows from the intent's three preview urls to six pictures.
        assertEquals(6, bought.binding.recyclerView.getAdapter().getItemCount());
        GalleryViewActivity refused = gallery(grid, 3);
        // The refusal shows a dialog with the expected title and leaves the gallery at its three
        // preview pictures.
        assertEquals("金币不足", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        assertEquals(3, refused.binding.recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void favouritesLoadAfterANoNetworkRetry() {
        // Offline on the first show, the grid stays empty; the retry after reconnecting loads the
        // two seeded favourites.
        online(false);
        GayFavoriteGridFragment favourites = TestBackend.show(new GayFavoriteGridFragment());
        assertEquals(0, favourites.adapter.getItemCount());
        online(true);
        retry(favourites.binding.statusLayout);
        TestBackend.settle();
        assertEquals(2, favourites.adapter.getItemCount());
    }
}
