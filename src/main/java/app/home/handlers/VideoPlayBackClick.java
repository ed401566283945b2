/*
 * Back button on the video play screen: it sends the tap through onBackPressed, so the activity's
 * normal back handling applies.
 */
package app.home.handlers;

import android.view.View;

import com.miveza.mh.ui.home.VideoPlayActivity;

public class VideoPlayBackClick implements View.OnClickListener {
    public final VideoPlayActivity activity;
    public VideoPlayBackClick(VideoPlayActivity activity) {this.activity = activity;}
    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
