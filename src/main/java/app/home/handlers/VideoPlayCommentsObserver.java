/*
 * Applies a comments response to the video page. On code 200, a non-empty page 1 replaces the list
 * and turns load-more back on, and a non-empty later page is appended. An empty page 1 shows the
 * empty state, and an empty later page ends load-more. Any other code shows the error state.
 */
package app.home.handlers;

import androidx.lifecycle.Observer;

import com.lorretec.lv.base.http.BaseRes;
import com.miveza.mh.bean.CommentBean;
import com.miveza.mh.bean.CommentData;
import com.miveza.mh.ui.home.VideoPlayActivity;

import java.util.List;

public class VideoPlayCommentsObserver implements Observer<BaseRes<CommentBean>> {
    public final VideoPlayActivity activity;

    public VideoPlayCommentsObserver(VideoPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(BaseRes<CommentBean> res) {
        // A null binding means the view is gone, so a late response does nothing.
        if (activity.binding != null) {
            activity.finishRefresh();
            if (res.getCode() == 200) {
                List<CommentData> data = res.getData().getData();
                this.activity.commentAdapter.loadState = -2;
                if (data != null && data.size() > 0) {
                    // Example: a non-empty first page replaces the list; a non-empty page 3 is
                    // appended after pages 1 and 2.
                    if (activity.page == 1) {
                        activity.commentAdapter.setData(data);
                        this.activity.binding.refreshLayout.setNoMoreData(false);
                    } else {
                        activity.commentAdapter.addData(data);
                    }
                } else {
                    if (activity.page == 1) {
                        activity.binding.statusLayout.showEmpty();
                    } else {
                        activity.binding.refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
            } else {
                this.activity.binding.statusLayout.showError();
            }
        }
    }
}
