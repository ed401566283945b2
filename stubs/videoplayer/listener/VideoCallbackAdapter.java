// Stand-in for the video player library's state callbacks (GSY GSYSampleCallBack): empty by default.
package videoplayer.listener;

public class VideoCallbackAdapter {

    public void onStartClick(String url, Object... objects) {
    }

    public void onStopClick(String url, Object... objects) {
    }

    public void onPrepared(String url, Object... objects) {
    }

    public void onPlayError(String url, Object... objects) {
    }

    public void onEnterFullscreen(String url, Object... objects) {
    }

    public void onQuitFullscreen(String url, Object... objects) {
    }
}
