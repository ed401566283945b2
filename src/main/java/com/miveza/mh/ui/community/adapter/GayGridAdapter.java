/*
 * Binds photo-set cards from GirlListBean entries into item_gay_grid, loading the cover through
 * ImageLoader and setting the title. It registers no click handling, so taps are left to whatever
 * hosts the list.
 */
package com.miveza.mh.ui.community.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.androidjks.xb.d1693224305748200505.R;
import com.lorretec.lv.base.bean.GirlListBean;
import com.lorretec.lv.base.recycler.BaseRecyclerAdapter;
import com.lorretec.lv.base.recycler.BaseRecyclerHolder;

import app.common.image.ImageLoader;

/**
 * Photo-set cards: cover and title.
 */
public class GayGridAdapter extends BaseRecyclerAdapter<GirlListBean.GirlListData, BaseRecyclerHolder> {

    @Override
    public void onBindItem(BaseRecyclerHolder holder, int position) {
        GirlListBean.GirlListData item = data.get(position);
        View v = holder.itemView;
        // Fields are read directly from the item, and the cover value is handed to ImageLoader as
        // it is.
        ImageLoader.loadImage((ImageView) v.findViewById(R.id.coverView), item.cover);
        ((TextView) v.findViewById(R.id.titleView)).setText(item.title);
    }

    @NonNull
    @Override
    public BaseRecyclerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without attaching to parent, so the RecyclerView adds the row itself.
        return new BaseRecyclerHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gay_grid, parent, false));
    }
}
