/*
 * Click listener for the title view of the video screen; it reaches the activity through the
 * callback's activity field to apply the tap throttle.
 */
package app.home.handlers;

import android.view.View;

import com.miveza.mh.ui.home.VideoPlayActivity;

public class VideoPlayTitleClickListener implements View.OnClickListener{
    public final VideoPlayActivity.InfoCallback callback;
    public VideoPlayTitleClickListener(VideoPlayActivity.InfoCallback callback) { this.callback = callback;}

    @Override
    public void onClick(View v) {
        // A click inside the fast-click window returns early; otherwise the click does nothing
        // else.
        if (callback.activity.isFastClick()) return;
    }
}
