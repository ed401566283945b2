/*
 * Back button handler for the mall shop address screen: a click finishes the activity and returns
 * to the previous screen.
 */
package app.home.handlers;

import android.view.View;

import com.miveza.mh.ui.home.MallShopAddressActivity;

public final class MallShopAddressBackListener implements View.OnClickListener {
    public final MallShopAddressActivity activity;

    public MallShopAddressBackListener(MallShopAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
