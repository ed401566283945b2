/*
 * Fills the recommended topic list from a topic response. On code 200 with data present, it copies
 * at most the first four topics, shows the recycler view and hands the topics to the adapter.
 */
package app.community.listeners;

import android.view.View;

import com.lorretec.lv.base.http.BaseRes;
import com.miveza.mh.bean.DataListBean;
import com.miveza.mh.bean.TopicListBean;
import com.miveza.mh.ui.community.fragment.SquareRecommendFragment;

import java.util.ArrayList;

import com.lorretec.lv.base.http.callback.LvHttpCallback;

public class SquareRecommendCallback extends LvHttpCallback<BaseRes<DataListBean<TopicListBean>>> {
    public final SquareRecommendFragment fragment;

    public SquareRecommendCallback(SquareRecommendFragment recommendFragment, String tag) {
        super(tag);
        this.fragment = recommendFragment;
    }

    @Override
    public void onLvSuccess(BaseRes<DataListBean<TopicListBean>> res) {
        if (res.getCode() == 200 && res.getData() != null) {
            ArrayList<TopicListBean> topics = new ArrayList<>();
            // An empty list leaves the recycler view's visibility and data unchanged.
            if (res.getData().getData().size() > 0) {
                for (int i = 0; i < res.getData().getData().size(); i++) {
                    topics.add(res.getData().getData().get(i));
                    // The loop breaks after adding index 3, so ten topics, for example, yield
                    // four, at indexes 0 to 3.
                    if (i == 3) {
                        break;
                    }
                }
                fragment.binding.recyclerView.setVisibility(View.VISIBLE);
                fragment.topicAdapter.setData(topics);
            }
        }
    }
}
