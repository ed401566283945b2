/*
 * Binds topic names into item_topic, optionally prefixed with "#". The prefix flag is fixed for
 * each adapter when it is constructed.
 */
package com.miveza.mh.ui.community.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.androidjks.xb.d1693224305748200505.R;
import com.lorretec.lv.base.recycler.BaseRecyclerAdapter;
import com.lorretec.lv.base.recycler.BaseRecyclerHolder;
import com.miveza.mh.bean.TopicListBean;

/**
 * Topic rows showing the topic name prefixed with "#" when hashMark is set.
 */
public class TopicAdapter extends BaseRecyclerAdapter<TopicListBean, BaseRecyclerHolder> {

    public final boolean hashMark;

    public TopicAdapter(boolean hashMark) {
        this.hashMark = hashMark;
    }

    @Override
    public void onBindItem(BaseRecyclerHolder holder, int position) {
        // With hashMark set, a topic named music shows #music; without it, music.
        String name = data.get(position).name;
        ((TextView) holder.itemView).setText(hashMark ? "#" + name : name);
    }

    @NonNull
    @Override
    public BaseRecyclerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The root of item_topic must be a TextView, because onBindItem casts itemView to one
        // directly.
        return new BaseRecyclerHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_topic, parent, false));
    }
}
