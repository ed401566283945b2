/*
 * Switches the video page to fullscreen on click. The orientation helper resolves the click first,
 * then the player opens its fullscreen window with both flags true.
 */
package app.home.handlers;

import android.view.View;

import com.miveza.mh.ui.home.VideoPlayFullActivity;

public class VideoFullscreenClickListener implements View.OnClickListener {
    public final VideoPlayFullActivity activity;

    public VideoFullscreenClickListener(VideoPlayFullActivity activity) { this.activity = activity; }

    @Override
    public void onClick(View view) {
        activity.orientationUtils.resolveByClick();
        activity.binding.videoPlayer.startWindowFullscreen(activity, true, true);
    }
}
