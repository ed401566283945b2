package com.miveza.mh.ui.community.fragment;

import static com.miveza.mh.TestBackend.online;
import static com.miveza.mh.TestBackend.retry;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.widget.TextView;

import com.androidjks.xb.d1693224305748200505.R;
import com.miveza.mh.TestBackend;
import com.miveza.mh.ui.community.GalleryViewActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GayImageFragmentTest {
    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    private static String tabTitle(GayImageFragment page, int i) {
        return ((TextView) page.binding.tabLayout.getTabAt(i).getCustomView().findViewById(R.id.tv_title)).getText().toString();
    }

    @Test
    public void categoryTabsShowSetsAndASetOpensInTheGallery() {
        GayImageFragment page = TestBackend.show(new GayImageFragment());
        assertEquals(4, page.binding.tabLayout.getTabCount());
        assertEquals("写真", tabTitle(page, 0));
        TextView second = page.binding.tabLayout.getTabAt(1).getCustomView().findViewById(R.id.tv_title);
        assertEquals(Color.parseColor("#A5A5A5"), second.getCurrentTextColor());

        GayStaggeredGridFragment grid = (GayStaggeredGridFragment) page.fragments.get(0);
        TestBackend.settle();
        assertEquals(11, grid.adapter.getItemCount());
        grid.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(grid.loadingDialog.isShowing());
        TestBackend.settle();
        assertFalse(grid.loadingDialog.isShowing());
        Intent gallery = TestBackend.started();
        assertEquals(GalleryViewActivity.class.getName(), gallery.getComponent().getClassName());
        assertEquals(3, gallery.getStringArrayListExtra("urls").size());

        GalleryViewActivity view = Robolectric.buildActivity(GalleryViewActivity.class, gallery).setup().get();
        assertEquals("1/6", view.binding.indicatorText.getText().toString());
        view.binding.recyclerView.scrollToPosition(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("3/6", view.binding.indicatorText.getText().toString());
    }

    @Test
    public void favouritesLoadAfterANoNetworkRetry() {
        online(false);
        GayFavoriteGridFragment favourites = TestBackend.show(new GayFavoriteGridFragment());
        assertEquals(0, favourites.adapter.getItemCount());
        online(true);
        retry(favourites.binding.statusLayout);
        TestBackend.settle();
        assertEquals(2, favourites.adapter.getItemCount());
    }
}
