/*
 * Links the player's lock button to orientation handling: locking disables the activity's
 * orientationUtils and unlocking enables it again. Nothing happens while orientationUtils is null.
 */
package app.home.handlers;

import android.view.View;

import com.miveza.mh.ui.home.VideoPlayActivity;

import videoplayer.listener.LockClickListener;

public class VideoPlayOrientationListener implements LockClickListener {
    public final VideoPlayActivity activity;
    public VideoPlayOrientationListener(VideoPlayActivity activity) { this.activity = activity;}
    @Override
    public void onLockClick(View view, boolean isLock) {
        if (activity.orientationUtils != null) {
            activity.orientationUtils.setEnable(!isLock);
        }
    }
}
