/*
 * Lists topic classification names as plain text rows, drawing the selected one in a different
 * text color; every holder comes from createHolder, and binding reads the name and selection flag
 * straight from each bean.
 */
package com.miveza.mh.ui.community.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.androidjks.xb.d1693224305748200505.R;
import com.lorretec.lv.base.recycler.BaseRecyclerAdapter;
import com.lorretec.lv.base.recycler.BaseRecyclerHolder;
import com.lorretec.lv.base.utils.ResourcesUtils;
import com.miveza.mh.bean.TopicListBean;

public class TopicClassifyAdapter extends BaseRecyclerAdapter<TopicListBean, BaseRecyclerHolder> {

    @Override
    public void onBindItem(@NonNull BaseRecyclerHolder holder, int position) {
        TopicHolder topicHolder = (TopicHolder) holder;
        TopicListBean topicListBean = data.get(position);
        topicHolder.setData(topicListBean);
    }

    @NonNull
    @Override
    public BaseRecyclerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent);
    }

    public TopicHolder createHolder(ViewGroup parent) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_topic_classify, parent, false);

        return new TopicHolder(inflate);
    }

    public class TopicHolder extends BaseRecyclerHolder {

        public TextView titleText;

        public TopicHolder(@NonNull View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.titleView);
        }

        public void setData(TopicListBean topicListBean) {
            if (topicListBean != null) {
                titleText.setText(topicListBean.name);
                // Color and background are reset on every bind because holders are reused; the
                // selected color is then applied only when isSelect is set, so a row that loses
                // its selection goes back to the default.
                titleText.setTextColor(ResourcesUtils.getColor(R.color.color_60ffffff));
                titleText.setBackgroundColor(ResourcesUtils.getColor(R.color.color_1C212D));

                if (topicListBean.isSelect) {
                    titleText.setTextColor(ResourcesUtils.getColor(R.color.color_80ffffff));
                }
            }
        }
    }
}
