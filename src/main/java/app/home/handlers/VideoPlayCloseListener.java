/*
 * Close handler for the comment input on the video page: a click calls showCommentInput(false) on
 * the activity.
 */
package app.home.handlers;

import android.view.View;

import com.miveza.mh.ui.home.VideoPlayActivity;

public class VideoPlayCloseListener implements View.OnClickListener {
    public final VideoPlayActivity activity;

    public VideoPlayCloseListener(VideoPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.showCommentInput(false);
    }
}
