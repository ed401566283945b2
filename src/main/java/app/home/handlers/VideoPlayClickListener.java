package app.home.handlers;

import android.view.View;

import com.miveza.mh.ui.home.VideoPlayActivity;

public class VideoPlayClickListener implements View.OnClickListener{
    public final VideoPlayActivity.InfoCallback holder;
    public VideoPlayClickListener(VideoPlayActivity.InfoCallback holder) { this.holder = holder;}

    @Override
    public void onClick(View v) {
        // A click inside the fast-click window returns early; otherwise the click does nothing
        // else.
        if (holder.activity.isFastClick()) return;
    }
}
