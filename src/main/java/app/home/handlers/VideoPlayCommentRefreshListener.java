/*
 * Reloads the video's comments from the first page. It resets the page, shows the loading state,
 * empties the comment adapter if it holds items, and asks the comment model to load comments for
 * the current video.
 */
package app.home.handlers;

import android.view.View;

import com.lorretec.lv.base.recycler.BaseRecyclerAdapter;
import com.miveza.mh.ui.home.VideoPlayActivity;

import java.util.List;

public class VideoPlayCommentRefreshListener implements View.OnClickListener {
    public final VideoPlayActivity activity;

    public VideoPlayCommentRefreshListener(VideoPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.page = 1;
        activity.binding.statusLayout.showLoading();
        BaseRecyclerAdapter adapter = this.activity.commentAdapter;
        if (adapter != null) {
            List items = adapter.data;
            // Clearing is skipped when the adapter is null or already empty.
            if (items != null && items.size() > 0) {
                this.activity.commentAdapter.clear();
            }
        }
        activity.commentModel.loadComments(activity.videoId, activity.page);
    }
}
