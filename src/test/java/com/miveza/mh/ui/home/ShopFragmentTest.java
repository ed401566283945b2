/*
 * Drives the shop fragment against the shared test backend. One test walks a product card through
 * its detail page to the address page and back out. The other checks the empty offline state, the
 * retry that fills the list, and a failed next page that leaves the page counter where it was. The
 * backend starts once per class in backend(), and settle() runs before each test so that requests
 * left by earlier tests finish before new views are built.
 */
package com.miveza.mh.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.miveza.mh.R;
import com.miveza.mh.TestBackend;
import com.miveza.mh.ui.home.adapter.ShopProductAdapter;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ShopFragmentTest {
    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    @Before
    public void settle() {
        TestBackend.settle();
    }

    @Test
    public void productOpensDetailThenAddressPage() {
        // The first card is read straight after show, so the list is expected to be bound and laid
        // out by then.
        ShopFragment shop = TestBackend.show(new ShopFragment());
        ShopProductAdapter.ProductViewHolder card = (ShopProductAdapter.ProductViewHolder) shop.binding.recyclerView.findViewHolderForAdapterPosition(0);
        assertEquals("30金币", card.priceView.getText().toString());
        assertEquals("12人已买", card.buyNumView.getText().toString());
        card.imageView.performClick();
        // The captured intent is passed to buildActivity, so the detail page gets the same extras
        // the card tap sent.
        Intent open = TestBackend.started();
        MallShopDetailActivity detail = Robolectric.buildActivity(MallShopDetailActivity.class, open).setup().get();
        // Settling after setup lets the detail request finish before the title and the banner
        // count are read.
        TestBackend.settle();
        assertEquals("蓝牙耳机", detail.binding.tvTitle.getText().toString());
        assertEquals(2, detail.binding.banner.getRealCount());
        // The banner's ViewPager2 holds its pages in its first child RecyclerView, so the holder
        // of the current page is looked up there.
        RecyclerView pages = (RecyclerView) detail.binding.banner.getViewPager2().getChildAt(0);
        pages.findViewHolderForAdapterPosition(detail.binding.banner.getCurrentItem()).itemView.findViewById(R.id.layout_detail).performClick();
        // Tapping the detail area of a banner page must not start another page.
        assertNull(TestBackend.started());
        detail.binding.tvBuy.performClick();
        MallShopAddressActivity address = Robolectric.buildActivity(MallShopAddressActivity.class, TestBackend.started()).setup().get();
        // The first submit has an empty address, so it only shows a toast. The second submit
        // reaches the backend, which answers that there is not enough gold.
        address.binding.tvSubmit.performClick();
        assertEquals("请填写收货地址", ShadowToast.getTextOfLatestToast());
        address.binding.etAddress.setText("北京市朝阳区1号");
        address.binding.tvSubmit.performClick();
        TestBackend.settle();
        assertEquals("金币不足", ShadowToast.getTextOfLatestToast());
        address.binding.ivBack.performClick();
        assertTrue(address.isFinishing());
        detail.binding.ivBack.performClick();
        assertTrue(detail.isFinishing());
    }

    @Test
    public void offlineShowsNoNetThenRetryLoads() {
        TestBackend.online(false);
        ShopFragment shop = TestBackend.show(new ShopFragment());
        assertEquals(0, shop.adapter.getItemCount());
        TestBackend.online(true);
        TestBackend.retry(shop.binding.statusLayout);
        TestBackend.settle();
        assertEquals(View.GONE, shop.binding.statusLayout.getVisibility());
        assertEquals(20, shop.adapter.getItemCount());

        TestBackend.online(false);
        // With the backend offline the next page must fail, and two seconds of looper time let the
        // refresh layout go back to None. A page value still at 1 shows the failed page was not
        // counted.
        shop.binding.refreshLayout.autoLoadMore();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(RefreshState.None, shop.binding.refreshLayout.getState());
        assertEquals(1, shop.page);
        // Going back online lets later tests in this class start with a reachable backend.
        TestBackend.online(true);
    }
}
