/*
 * Passes player events of the video page on to its orientation helper. Rotation is enabled only
 * once the video is prepared, and the helper's backToProtVideo runs when fullscreen ends.
 */
package app.home.handlers;

import com.lorretec.lv.base.utils.ToastUtils;
import com.miveza.mh.ui.home.VideoPlayActivity;

import videoplayer.listener.VideoCallbackAdapter;

/**
 * Player state callbacks of the video page: as VideoPlayFullStateListener, and a play error shows
 * the "播放失败" toast.
 */
public class VideoPlayStateListener extends VideoCallbackAdapter {
    public final VideoPlayActivity activity;
    public VideoPlayStateListener(VideoPlayActivity activity) { this.activity = activity;}

    /**
     * Start, stop and fullscreen-entry events do nothing here.
     */
    @Override
    public void onStartClick(String url, Object... objects) {

    }

    @Override
    public void onStopClick(String url, Object... objects) {

    }

    @Override
    public void onPrepared(String url, Object... objects) {
        activity.orientationUtils.setEnable(true);
    }

    @Override
    public void onPlayError(String url, Object... objects) {
        ToastUtils.getInstance().showWrong("播放失败");
    }

    @Override
    public void onEnterFullscreen(String url, Object... objects) {

    }

    @Override
    public void onQuitFullscreen(String url, Object... objects) {
        // Quitting fullscreen does nothing when the activity has no orientation helper.
        if (activity.orientationUtils != null) {
            activity.orientationUtils.backToProtVideo();
        }
    }
}
