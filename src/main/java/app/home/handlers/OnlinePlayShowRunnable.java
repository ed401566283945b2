/*
 * Makes the online-play overlay visible, reaching the activity through the owning
 * OnlinePlayCallback and casting its binding to ActivityOnlinePlayBinding.
 */
package app.home.handlers;

import android.view.View;

import com.miveza.mh.databinding.ActivityOnlinePlayBinding;

public final class OnlinePlayShowRunnable implements Runnable {

    public final OnlinePlayCallback owner;

    public OnlinePlayShowRunnable(OnlinePlayCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        ((ActivityOnlinePlayBinding) owner.activity.binding).overlayView.setVisibility(View.VISIBLE);
    }
}
