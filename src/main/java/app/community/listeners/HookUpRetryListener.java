/*
 * Click handler that resets the hook-up fragment's page to 1 and reloads its meet users from that
 * first page.
 */
package app.community.listeners;

import android.view.View;

import com.miveza.mh.ui.community.fragment.HookUpFragment;

public final class HookUpRetryListener implements View.OnClickListener {
    public final HookUpFragment fragment;

    public HookUpRetryListener(HookUpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.page = 1;
        fragment.loadMeetUsers();
    }
}
