/*
 * Click handler that closes the shop-detail activity by calling finish on it, whichever view was
 * clicked.
 */
package app.home.handlers;

import android.view.View;

import com.miveza.mh.ui.home.MallShopDetailActivity;

public final class MallFinishClickListener implements View.OnClickListener {

    public final MallShopDetailActivity activity;

    public MallFinishClickListener(MallShopDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
