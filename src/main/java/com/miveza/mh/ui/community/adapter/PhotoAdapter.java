/*
 * Keeps its own copy of the photo list and shows each item in item_photo. An item whose type is
 * "1" shows its cover with the play mark visible; any other item shows its url with the mark
 * hidden. Callers replace the whole list through setDatas.
 */
package com.miveza.mh.ui.community.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.androidjks.xb.d1693224305748200505.R;
import com.lorretec.lv.base.bean.LocalVideoBean;

import java.util.ArrayList;
import java.util.List;

import app.common.image.ImageLoader;

/**
 * Swipeable photos of a meet offer; an item of type "1" is the certification video, shown by its
 * cover with a play mark.
 */
public class PhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Owned by the adapter: setDatas copies into it, so later changes to the caller's list are not
     * seen.
     */
    private final List<LocalVideoBean> datas = new ArrayList<>();

    /**
     * Clears before adding, so each call replaces the list, and notifyDataSetChanged redraws every
     * page.
     */
    public void setDatas(List<LocalVideoBean> list) {
        datas.clear();
        datas.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_photo, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        LocalVideoBean bean = datas.get(position);
        // Compared as "1".equals, so a null type counts as a photo.
        boolean video = "1".equals(bean.type);
        ImageLoader.loadImage((ImageView) holder.itemView.findViewById(R.id.coverView), video ? bean.cover : bean.url);
        // Set in both directions because holders are reused; otherwise a video page's mark could
        // stay visible on a later photo.
        holder.itemView.findViewById(R.id.playView).setVisibility(video ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }
}
