// Stand-in for the video player library's OrientationUtils: turns the activity between portrait
// and landscape, by click or, while enabled, with the device.
package videoplayer;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.OrientationEventListener;

public class OrientationUtils {

    private final Activity activity;
    private final OrientationEventListener sensor;
    private boolean land;

    public OrientationUtils(Activity activity, VideoPlayerView player) {
        this.activity = activity;
        sensor = new OrientationEventListener(activity) {
            @Override
            public void onOrientationChanged(int degrees) {
                if (degrees == ORIENTATION_UNKNOWN) return;
                boolean sideways = (degrees > 60 && degrees < 120) || (degrees > 240 && degrees < 300);
                boolean upright = degrees < 30 || degrees > 330;
                if ((sideways && !land) || (upright && land)) resolveByClick();
            }
        };
    }

    public void setEnable(boolean enable) {
        if (enable) sensor.enable();
        else sensor.disable();
    }

    public void resolveByClick() {
        land = !land;
        activity.setRequestedOrientation(land ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * Returns nothing here, while the library's backToProtVideo returns a delay the caller waits
     * before finishing the activity.
     */
    public void backToProtVideo() {
        if (land) resolveByClick();
    }
}
