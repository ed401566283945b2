/*
 * Click listener for the full-screen player's back control; it keeps the activity passed in and
 * forwards every tap to that activity's back handling.
 */
package app.home.handlers;

import android.view.View;

import com.miveza.mh.ui.home.VideoPlayFullActivity;

/**
 * Sends the back button through onBackPressed, so the activity's own back handling runs instead of
 * a plain finish.
 */
public class VideoPlayFullBackClickListener implements View.OnClickListener {
    public final VideoPlayFullActivity activity;

    public VideoPlayFullBackClickListener(VideoPlayFullActivity activity) { this.activity = activity; }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
