/*
 * On click, posts an index event on the default EventBus, picked from the renew fragment's current
 * pager page. The click is skipped when the fragment's isOnClick() reports true.
 */
package app.community.listeners;

import android.view.View;

import com.miveza.mh.ui.community.fragment.RenewFragment;

import org.greenrobot.eventbus.EventBus;
import app.common.util.StringHelper;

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
            // Pages map to 1-based values, so page 0 posts 1 and page 3 posts 4. Any page outside
            // 0 to 3 posts nothing, and the click has no effect.
            if (currentItem == 0) {
                StringHelper.postIndex(1, EventBus.getDefault());
            } else if (currentItem == 1) {
                StringHelper.postIndex(2, EventBus.getDefault());
            } else if (currentItem == 2) {
                StringHelper.postIndex(3, EventBus.getDefault());
            } else if (currentItem == 3) {
                StringHelper.postIndex(4, EventBus.getDefault());
            }
        }
    }
}
