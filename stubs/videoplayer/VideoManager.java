// Stand-in for the video player library's manager (GSYVideoManager): knows the playing player,
// the full-screen one, and the list position and tag of the inline play.
package videoplayer;

import android.app.Activity;
import android.content.Context;

public class VideoManager {

    private static final VideoManager INSTANCE = new VideoManager();

    /** List position of the inline play; -1 when nothing plays. */
    public int playPosition = -1;
    public String playTag = "";

    VideoPlayerView current;
    VideoPlayerView fullScreen;

    public static VideoManager instance() {
        return INSTANCE;
    }

    public static boolean isFullScreen(Activity activity) {
        return INSTANCE.fullScreen != null && INSTANCE.fullScreen.fullScreenContext == activity;
    }

    /** Leaves full screen if a player of this context is in it; for onBackPressed. */
    public static boolean backFromWindowFull(Context context) {
        if (INSTANCE.fullScreen == null || INSTANCE.fullScreen.fullScreenContext != context) return false;
        INSTANCE.fullScreen.quitWindowFullscreen();
        return true;
    }

    public static void releaseAll() {
        if (INSTANCE.current != null) INSTANCE.current.release();
        INSTANCE.playPosition = -1;
        INSTANCE.playTag = "";
    }
}
