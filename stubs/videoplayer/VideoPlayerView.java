// Stand-in for the video player library's player view (GSY StandardGSYVideoPlayer): takes a URL,
// draws nothing, and reports prepared / error / start / stop / full-screen / lock changes.
package videoplayer;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.WindowManager;
import android.widget.FrameLayout;

import videoplayer.listener.LockClickListener;
import videoplayer.listener.VideoCallbackAdapter;

public class VideoPlayerView extends FrameLayout {

    private String url;
    private VideoCallbackAdapter callback = new VideoCallbackAdapter();
    private LockClickListener lockClickListener;
    private boolean playing;
    private boolean locked;
    Context fullScreenContext;

    public VideoPlayerView(Context context) {
        super(context);
    }

    public VideoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void setVideoAllCallBack(VideoCallbackAdapter callback) {
        this.callback = callback;
    }

    public void setLockClickListener(LockClickListener lockClickListener) {
        this.lockClickListener = lockClickListener;
    }

    /** Stops any other player, then reports prepared (or an error for no URL) on the main thread. */
    public void startPlayLogic() {
        VideoManager manager = VideoManager.instance();
        if (manager.current != null && manager.current != this) manager.current.release();
        if (TextUtils.isEmpty(url)) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onPlayError(url));
            return;
        }
        manager.current = this;
        playing = true;
        // The stub reports onPrepared at once without loading the URL; the library's player calls
        // it only after the media has been prepared.
        new Handler(Looper.getMainLooper()).post(() -> callback.onPrepared(url));
    }

    /** The start/stop control. */
    public void clickStartIcon() {
        if (playing) {
            callback.onStopClick(url);
            release();
        } else {
            callback.onStartClick(url);
            startPlayLogic();
        }
    }

    /** The lock control: a locked player ignores rotation. */
    public void clickLock() {
        locked = !locked;
        if (lockClickListener != null) lockClickListener.onLockClick(this, locked);
    }

    /** Full screen over the activity's window; statusBar hides the status bar (the theme has no action bar). */
    public void startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // actionBar is ignored here, and this view itself goes full screen, while the library
        // builds a separate full-screen player and returns it.
        if (statusBar) ((Activity) context).getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        fullScreenContext = context;
        VideoManager.instance().fullScreen = this;
        callback.onEnterFullscreen(url);
    }

    public void quitWindowFullscreen() {
        ((Activity) fullScreenContext).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        fullScreenContext = null;
        VideoManager.instance().fullScreen = null;
        callback.onQuitFullscreen(url);
    }

    public void release() {
        playing = false;
        if (VideoManager.instance().current == this) VideoManager.instance().current = null;
        if (fullScreenContext != null) quitWindowFullscreen();
    }
}
