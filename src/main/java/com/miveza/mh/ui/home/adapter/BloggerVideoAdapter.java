/*
 * Binds VideoBean items to blogger grid cells showing a cover and a title. The cover is the first
 * vertical image. The loader method is chosen by the global BaseApp.imageLoadMode, the same value
 * the video page stores in the watch history.
 */
package com.miveza.mh.ui.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorretec.lv.base.BaseApp;
import com.lorretec.lv.base.bean.VideoBean;
import com.lorretec.lv.base.recycler.BaseRecyclerAdapter;
import com.lorretec.lv.base.recycler.BaseRecyclerHolder;
import com.miveza.mh.R;

import app.common.image.ImageLoader;

/**
 * Cover and title cells of a blogger's video grid; taps go to itemClickListener.
 */
public class BloggerVideoAdapter extends BaseRecyclerAdapter<VideoBean, BloggerVideoAdapter.ViewHolder> {

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_blogger_video, parent, false));
    }

    @Override
    public void onBindItem(ViewHolder holder, int position) {
        VideoBean bean = getItem(position);
        // The first vertical image is the cover.
        String cover = bean.getVerticalImg().get(0);
        // Mode 2 uses loadImageInModeTwo; every other value, 0 included, uses plain loadImage.
        if (BaseApp.imageLoadMode == 2) {
            ImageLoader.loadImageInModeTwo(holder.cover, cover);
        } else {
            ImageLoader.loadImage(holder.cover, cover);
        }
        holder.title.setText(bean.getTitle());
    }

    /**
     * Views are found once per holder, so each bind only sets the image and text.
     */
    public static class ViewHolder extends BaseRecyclerHolder {
        public final ImageView cover;
        public final TextView title;

        public ViewHolder(View itemView) {
            super(itemView);
            cover = itemView.findViewById(R.id.iv_cover);
            title = itemView.findViewById(R.id.tv_title);
        }
    }
}
