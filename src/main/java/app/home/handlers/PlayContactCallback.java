/*
 * Contact-dialog listener for OnlinePlayActivity that passes the entered string straight to the
 * activity's unlock method.
 */
package app.home.handlers;

import com.miveza.mh.ui.home.OnlinePlayActivity;
import com.miveza.mh.utils.FastDialogUtils;

public final class PlayContactCallback implements FastDialogUtils.OnContactListener {
    public final OnlinePlayActivity activity;

    public PlayContactCallback(OnlinePlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContact(String s) {
        activity.unlock(s);
    }
}
