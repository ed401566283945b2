/*
 * Click handler that closes the online-play activity by calling finish on it, whichever view was
 * clicked.
 */
package app.home.handlers;

import android.view.View;

import com.miveza.mh.ui.home.OnlinePlayActivity;

public final class OnlinePlayFinishClickListener implements View.OnClickListener {

    public final OnlinePlayActivity activity;

    public OnlinePlayFinishClickListener(OnlinePlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
