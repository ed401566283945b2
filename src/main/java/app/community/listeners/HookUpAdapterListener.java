/*
 * Holds the hook-up fragment for the adapter's item-action listener type and declares no handler
 * methods of its own.
 */
package app.community.listeners;

import com.miveza.mh.ui.community.adapter.HookUpAdapter;
import com.miveza.mh.ui.community.fragment.HookUpFragment;

public final class HookUpAdapterListener implements HookUpAdapter.OnItemActionListener {
    public final HookUpFragment fragment;

    public HookUpAdapterListener(HookUpFragment fragment) {
        this.fragment = fragment;
    }
}
