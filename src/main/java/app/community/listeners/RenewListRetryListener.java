/*
 * Click handler that resets the renew list fragment's page to 1 and reloads the list from that
 * first page.
 */
package app.community.listeners;

import android.view.View;

import com.miveza.mh.ui.community.fragment.RenewListFragment;

public final class RenewListRetryListener implements View.OnClickListener {
    public final RenewListFragment fragment;

    public RenewListRetryListener(RenewListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.page = 1;
        fragment.loadList();
    }
}
