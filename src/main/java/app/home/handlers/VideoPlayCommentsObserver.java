package app.home.handlers;

import androidx.lifecycle.Observer;

import com.lorretec.lv.base.http.BaseRes;
import com.miveza.mh.bean.CommentBean;
import com.miveza.mh.bean.CommentData;
import com.miveza.mh.databinding.ActivityVideoPlayLayoutBinding;
import com.miveza.mh.ui.home.VideoPlayActivity;

import java.util.List;

/**
 * Applies loaded comment pages to the video page's list and status views.
 */
public class VideoPlayCommentsObserver implements Observer {
    public final VideoPlayActivity activity;

    public VideoPlayCommentsObserver(VideoPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object response) {
        BaseRes res = (BaseRes) response;
        VideoPlayActivity activity = this.activity;
        // Results that arrive after the view is gone are dropped.
        if (activity.binding != null) {
            // The refresh finishes before the result code is checked, so it also stops on error.
            activity.finishRefresh();
            if (res.getCode() == 200) {
                // A 200 response is assumed to carry a non-null CommentBean.
                List<CommentData> data = ((CommentBean) res.getData()).getData();
                this.activity.commentAdapter.loadState = -2;
                if (data != null && data.size() > 0) {
                    VideoPlayActivity videoActivity = this.activity;
                    // Page 1 replaces the list, and later pages are appended.
                    if (videoActivity.page == 1) {
                        videoActivity.commentAdapter.setData(data);
                        ((ActivityVideoPlayLayoutBinding) this.activity.binding).refreshLayout.setNoMoreData(false);
                    } else {
                        videoActivity.commentAdapter.addData(data);
                    }
                } else {
                    VideoPlayActivity videoActivity = this.activity;
                    // An empty first page shows the empty state.
                    if (videoActivity.page == 1) {
                        ((ActivityVideoPlayLayoutBinding) videoActivity.binding).statusLayout.showEmpty();
                    } else {
                        ((ActivityVideoPlayLayoutBinding) videoActivity.binding).refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
            } else {
                ((ActivityVideoPlayLayoutBinding) this.activity.binding).statusLayout.showError();
            }
        }
    }
}
