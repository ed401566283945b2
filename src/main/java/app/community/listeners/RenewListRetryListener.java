package app.community.listeners;

import android.view.View;

import com.miveza.mh.ui.community.fragment.RenewListFragment;

/**
 * Retry click: reloads the renew list starting again from page 1.
 */
public final class RenewListRetryListener implements View.OnClickListener {
    public final RenewListFragment fragment;

    public RenewListRetryListener(RenewListFragment renewListFragment) {
        this.fragment = renewListFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        RenewListFragment fragment = this.fragment;
        // Set before loadData so the reload uses page 1.
        fragment.page = 1;
        fragment.loadList();
    }
}
