/*
 * Base adapter for the cover grids: every cell inflates item_video_ver_three, and onBindItem fills
 * tv_title and iv_cover with the title and image path the subclass gives for the item. image
 * defaults to null, so subclasses that only give a title bind a null image path.
 */
package com.miveza.mh.ui.feature.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lorretec.lv.base.recycler.BaseRecyclerAdapter;
import com.lorretec.lv.base.recycler.BaseRecyclerHolder;
import com.miveza.mh.R;

import app.common.image.ImageLoader;

/**
 * Cover and title cells; subclasses say which title and image path an item has.
 */
public abstract class CoverAdapter<T> extends BaseRecyclerAdapter<T, BaseRecyclerHolder> {

    public abstract String title(T item);

    public String image(T item) {
        return null;
    }

    @NonNull
    @Override
    public BaseRecyclerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the cell to the list itself.
        return new BaseRecyclerHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video_ver_three, parent, false));
    }

    @Override
    public void onBindItem(BaseRecyclerHolder holder, int position) {
        ((TextView) holder.itemView.findViewById(R.id.tv_title)).setText(title(getItem(position)));
        // The path may be null when the subclass does not override image; it is passed to
        // ImageLoader unchanged.
        ImageLoader.loadImage((ImageView) holder.itemView.findViewById(R.id.iv_cover), image(getItem(position)));
    }
}
