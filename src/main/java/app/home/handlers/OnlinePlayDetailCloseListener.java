/*
 * Close button handler for the online play detail screen: any click finishes the activity and
 * removes it from the back stack.
 */
package app.home.handlers;

import android.view.View;

import com.miveza.mh.ui.home.OnlinePlayDetailActivity;

public final class OnlinePlayDetailCloseListener implements View.OnClickListener {
    public final OnlinePlayDetailActivity activity;

    public OnlinePlayDetailCloseListener(OnlinePlayDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
