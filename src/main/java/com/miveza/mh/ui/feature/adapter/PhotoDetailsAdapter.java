/*
 * Image pager adapter in which each item is a path string. The path is appended to the shared
 * domain prefix and loaded by ImageLoader into the page's ImageView.
 */
package com.miveza.mh.ui.feature.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.lorretec.lv.base.recycler.BaseRecyclerAdapter;
import com.lorretec.lv.base.recycler.BaseRecyclerHolder;
import com.miveza.mh.R;

import app.common.image.ImageLoader;

/**
 * One image per page, at domain + path.
 */
public class PhotoDetailsAdapter extends BaseRecyclerAdapter<String, BaseRecyclerHolder> {

    /**
     * Joined by plain concatenation, e.g. domain "img/" plus item "a.jpg" gives "img/a.jpg". If it
     * is left null, every address starts with "null".
     */
    public String domain;

    @NonNull
    @Override
    public BaseRecyclerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseRecyclerHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_photo_details, parent, false));
    }

    @Override
    public void onBindItem(BaseRecyclerHolder holder, int position) {
        // Runs on every bind, so a recycled page is given the image of its new position.
        ImageLoader.loadImage(domain + getItem(position), (ImageView) holder.itemView);
    }
}
