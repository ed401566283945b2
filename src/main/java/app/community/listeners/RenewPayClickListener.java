package app.community.listeners;

import android.view.View;

import com.miveza.mh.ui.community.fragment.RenewFragment;

import common.user.session.UserManager;
import core.util.text.helper.StringHelper;

/**
 * Opens renewal for whichever pager page is current, only when isOnClick returns false.
 */
public final class RenewPayClickListener implements View.OnClickListener {
    public final RenewFragment fragment;

    public RenewPayClickListener(RenewFragment renewFragment) {
        this.fragment = renewFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        RenewFragment fragment = this.fragment;
        if (!fragment.isOnClick()) {
            int currentItem = fragment.binding.viewPager.getCurrentItem();
            // Pages 0 to 3 map to renew types 1 to 4; any other page does nothing.
            if (currentItem == 0) {
                StringHelper.openRenew(1, UserManager.getUser());
            } else if (currentItem == 1) {
                StringHelper.openRenew(2, UserManager.getUser());
            } else if (currentItem == 2) {
                StringHelper.openRenew(3, UserManager.getUser());
            } else if (currentItem == 3) {
                StringHelper.openRenew(4, UserManager.getUser());
            }
        }
    }
}
