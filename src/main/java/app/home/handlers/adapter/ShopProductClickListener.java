/*
 * Tap listener for one product row: it keeps the row's bean and, on a tap, starts the shop detail
 * screen for that product with the tapped view's context.
 */
package app.home.handlers.adapter;

import android.content.Intent;
import android.view.View;

import com.miveza.mh.bean.HomeTkProductBean;
import com.miveza.mh.ui.home.MallShopDetailActivity;
import com.miveza.mh.ui.home.adapter.ShopProductAdapter;

/**
 * Opens the detail page of the tapped product.
 */
public final class ShopProductClickListener implements View.OnClickListener {
    public final ShopProductAdapter.ProductViewHolder holder;
    public final HomeTkProductBean bean;

    public ShopProductClickListener(ShopProductAdapter.ProductViewHolder holder, HomeTkProductBean bean) {
        this.holder = holder;
        this.bean = bean;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(view.getContext(), MallShopDetailActivity.class);
        // The id travels under the "productId" extra key, so the receiving screen must read that
        // same key.
        intent.putExtra("productId", bean.getProductId());
        view.getContext().startActivity(intent);
    }
}
