/*
 * Player event callbacks for the full-screen activity that read and drive the activity's
 * orientationUtils field; start, stop and enter-fullscreen events are overridden with empty
 * bodies.
 */
package app.home.handlers;

import com.miveza.mh.ui.home.VideoPlayFullActivity;

import videoplayer.listener.VideoCallbackAdapter;

/**
 * Player state callbacks for the full-screen activity. Only onPrepared and
 * onQuitFullscreen act; unlike VideoPlayStateListener, a play error shows no toast.
 */
public class VideoPlayFullStateListener extends VideoCallbackAdapter {

    public final VideoPlayFullActivity activity;

    public VideoPlayFullStateListener(VideoPlayFullActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onStartClick(String url, Object... objects) {
        // no-op
    }

    /**
     * Unlike onQuitFullscreen there is no null check here, so orientationUtils must be assigned
     * before the player reports it is prepared.
     */
    @Override
    public void onPrepared(String url, Object... objects) {
        // Turns orientation handling back on.
        activity.orientationUtils.setEnable(true);
    }

    @Override
    public void onQuitFullscreen(String url, Object... objects) {
        // Goes back to portrait only when orientationUtils exists.
        if (activity.orientationUtils != null) activity.orientationUtils.backToProtVideo();
    }

    @Override
    public void onStopClick(String url, Object... objects) {
        // no-op
    }

    @Override
    public void onEnterFullscreen(String url, Object... objects) {
        // no-op
    }
}
