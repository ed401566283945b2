/*
 * Per-page tap listener holding the page's holder and the position it was created for; onClick has
 * an empty body, so a tap changes nothing.
 */
package app.home.handlers.adapter;

import android.view.View;

import com.miveza.mh.ui.home.adapter.ProductDetailAdapter;

/**
 * Tap on a gallery page; ProductDetailAdapter.DetailCallback declares no action, so none is taken.
 */
public final class ProductDetailClickListener implements View.OnClickListener {
    public final ProductDetailAdapter.ProductViewHolder holder;
    public final int position;

    public ProductDetailClickListener(ProductDetailAdapter.ProductViewHolder holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
    }
}
