/*
 * Puts a loaded blogger list into VideoFollowBrushFragment's adapter when the response succeeds.
 */
package app.feature.callbacks;

import com.lorretec.lv.base.bean.BloggerListBean;
import com.lorretec.lv.base.http.BaseRes;
import com.miveza.mh.ui.feature.VideoFollowBrushFragment;
import com.lorretec.lv.base.http.callback.LvHttpCallback;

public class VideoFollowLoadCallback extends LvHttpCallback<BaseRes<BloggerListBean>> {

    public final VideoFollowBrushFragment fragment;

    public VideoFollowLoadCallback(VideoFollowBrushFragment fragment, String tag) {
        super(tag);
        this.fragment = fragment;
    }

    @Override
    public void onLvSuccess(BaseRes<BloggerListBean> response) {
        // The adapter is updated only when the binding exists, the code is 200 and the list is
        // non-null and non-empty. An empty or failed result leaves the current data in place.
        if (fragment.binding != null && response.getCode() == 200 && response.getData() != null && response.getData().getData() != null && response.getData().getData().size() > 0) {
            fragment.adapter.setData(response.getData().getData());
        }
    }
}
