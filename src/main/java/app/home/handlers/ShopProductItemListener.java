/*
 * Product click callback for the shop adapter that keeps a reference to the shop fragment.
 */
package app.home.handlers;

import com.miveza.mh.ui.home.ShopFragment;
import com.miveza.mh.ui.home.adapter.ShopProductAdapter;

public final class ShopProductItemListener implements ShopProductAdapter.ProductClickListener {
    public final ShopFragment fragment;

    public ShopProductItemListener(ShopFragment fragment) {
        this.fragment = fragment;
    }
}
