package app.home.handlers;

import com.miveza.mh.ui.home.VideoPlayFullActivity;

/**
 * Player state callbacks for the full-screen activity. Only f and p act; o, h and j do nothing.
 */
public class VideoPlayStateListener extends e.n.a.f.b_2 {

    public final VideoPlayFullActivity activity;

    public VideoPlayStateListener(VideoPlayFullActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void o(String url, Object... objects) {
        // no-op
    }

    @Override
    public void f(String url, Object... objects) {
        // Turns orientation handling back on.
        activity.orientationUtils.setEnable(true);
    }

    @Override
    public void p(String url, Object... objects) {
        // Goes back to portrait only when orientationUtils exists.
        if (activity.orientationUtils != null) activity.orientationUtils.backToProtVideo();
    }

    @Override
    public void h(String url, Object... objects) {
        // no-op
    }

    @Override
    public void j(String url, Object... objects) {
        // no-op
    }
}
