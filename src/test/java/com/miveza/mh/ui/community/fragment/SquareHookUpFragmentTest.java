/*
 * Robolectric tests for the meet tab of the square page and the HookUpFragment list it hosts. Each
 * test shows a fragment through TestBackend and reads the adapter counts and bound views.
 * TestBackend.start runs once per class, and TestBackend.settle is called after every action that
 * loads data, because the assertions that follow need the answer to be bound. The tests cover
 * paging, card clicks that open the offer detail, the no-network retry path and search mode, which
 * is driven only by fragment arguments.
 */
package com.miveza.mh.ui.community.fragment;

import static com.miveza.mh.TestBackend.online;
import static com.miveza.mh.TestBackend.retry;
import static com.miveza.mh.TestBackend.statusText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.androidjks.xb.d1693224305748200505.R;
import com.miveza.mh.TestBackend;
import com.miveza.mh.bean.EngagementBean;
import com.miveza.mh.ui.home.OnlinePlayDetailActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SquareHookUpFragmentTest {
    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    @Test
    public void meetTabShowsBannerAndPagesOfMeetUsers() {
        // Settles any backend work left pending before the square fragment is created, so the
        // first load is the only one in flight.
        TestBackend.settle();
        SquareHookUpFragment square = TestBackend.show(new SquareHookUpFragment());
        // The square fragment exposes the banner through its binding and the meet list as its
        // hookUpFragment field; the list's adapter and binding are read directly below.
        assertEquals(2, square.binding.banner.getRealCount());
        HookUpFragment list = square.hookUpFragment;
        assertEquals(20, list.adapter.getItemCount());
        TextView name = list.binding.recyclerView.getChildAt(0).findViewById(R.id.nameView);
        assertEquals("大熊", name.getText().toString());

        // Load more appends the second page: 20 rows plus 2 more gives 22. The refresh after it
        // replaces the rows with the first page again, back to 20, so refresh must not append.
        list.onLoadMore(list.binding.refreshLayout);
        TestBackend.settle();
        assertEquals(22, list.adapter.getItemCount());
        list.onRefresh(list.binding.refreshLayout);
        TestBackend.settle();
        assertEquals(20, list.adapter.getItemCount());

        // The publish button starts no activity in this state, so TestBackend.started returns
        // null.
        square.binding.btnPublish.performClick();
        assertNull(TestBackend.started());
    }

    @Test
    public void cardOpensTheOfferWithItsPhotosCertificationVideoFirst() {
        HookUpFragment list = TestBackend.show(new SquareHookUpFragment()).hookUpFragment;
        // Clicking the first card starts the detail activity; its intent carries the card's id
        // extra, 22 here, and is then fed straight to a built OnlinePlayDetailActivity.
        list.binding.recyclerView.getChildAt(0).performClick();
        Intent intent = TestBackend.started();
        assertEquals(22, intent.getIntExtra("id", 0));
        OnlinePlayDetailActivity detail = Robolectric.buildActivity(OnlinePlayDetailActivity.class, intent).setup().get();
        TestBackend.settle();
        assertEquals(3, detail.photoAdapterLazy.getValue().getItemCount());
        // The pager's first child is cast to RecyclerView so the page at adapter position 0 can be
        // found by its view holder; it shows the play overlay, so the video comes before the
        // photos and the index reads 1 of 3.
        RecyclerView pages = (RecyclerView) detail.getMBinding().viewPager.getChildAt(0);
        View first = pages.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(View.VISIBLE, first.findViewById(R.id.playView).getVisibility());
        assertEquals("1/3", detail.getMBinding().tvImageIndex.getText().toString());
    }

    @Test
    public void offlineShowsNoNetworkAndRetryLoads() {
        // With the backend offline the list shows the no-network status text; after going online,
        // retry on the same status layout loads the normal first page of 20.
        online(false);
        HookUpFragment list = TestBackend.show(new SquareHookUpFragment()).hookUpFragment;
        assertEquals("网络不可用，请检查网络后重试", statusText(list.binding.statusLayout));
        online(true);
        retry(list.binding.statusLayout);
        TestBackend.settle();
        assertEquals(20, list.adapter.getItemCount());
    }

    /**
     * Search mode is chosen only by the "search" and "searchWord" arguments set before show. The
     * count check keeps the loop from passing on an empty list, and every row's city must equal
     * the search word.
     */
    @Test
    public void searchModeListsMatchingMeetUsers() {
        Bundle args = new Bundle();
        args.putBoolean("search", true);
        args.putString("searchWord", "北京");
        HookUpFragment list = new HookUpFragment();
        list.setArguments(args);
        TestBackend.show(list);
        assertTrue(list.adapter.getItemCount() > 0);
        for (EngagementBean bean : list.adapter.data) {
            assertEquals("北京", bean.getCityName());
        }
    }
}
