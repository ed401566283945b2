/*
 * Reload handler for the shop list: a click resets the fragment's page to 1 and calls loadData to
 * fetch from the start.
 */
package app.home.handlers;

import android.view.View;

import com.miveza.mh.ui.home.ShopFragment;

public final class ShopFragmentReloadListener implements View.OnClickListener {
    public final ShopFragment fragment;

    public ShopFragmentReloadListener(ShopFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.page = 1;
        fragment.loadData();
    }
}
