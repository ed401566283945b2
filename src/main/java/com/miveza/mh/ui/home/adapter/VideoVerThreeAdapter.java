/*
 * Binds VideoBean items to three-column cells showing the box title and the first vertical image.
 * A tap starts VideoPlayActivity with the item's box id under the "videoId" extra. That page's
 * first load passes the extra as the video id and 0 as the box id.
 */
package com.miveza.mh.ui.home.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lorretec.lv.base.bean.VideoBean;
import com.lorretec.lv.base.recycler.BaseRecyclerAdapter;
import com.lorretec.lv.base.recycler.BaseRecyclerHolder;
import com.miveza.mh.R;
import com.miveza.mh.ui.home.VideoPlayActivity;

import app.common.image.ImageLoader;

/**
 * Vertical cover and title cells of a 3-column grid; a tap opens the video page of the box.
 */
public class VideoVerThreeAdapter extends BaseRecyclerAdapter<VideoBean, VideoVerThreeAdapter.ViewHolder> {

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video_ver_three, parent, false));
    }

    @Override
    public void onBindItem(ViewHolder holder, int position) {
        VideoBean bean = getItem(position);
        // The title is the box title, not the video title.
        holder.titleView.setText(bean.getBoxTitle());
        // For a null or empty image list no load is started.
        if (bean.getVerticalImg() != null && bean.getVerticalImg().size() > 0) {
            ImageLoader.loadImage(holder.coverView, bean.getVerticalImg().get(0));
        }
        // The listener is rebuilt on each bind around this bind's bean, so a recycled cell opens
        // the item it now shows.
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(v.getContext(), VideoPlayActivity.class);
            // The box id goes in under the "videoId" key.
            intent.putExtra("videoId", bean.getBoxId());
            v.getContext().startActivity(intent);
        });
    }

    public static class ViewHolder extends BaseRecyclerHolder {
        public ImageView coverView;
        public TextView titleView;

        public ViewHolder(View itemView) {
            super(itemView);
            coverView = itemView.findViewById(R.id.iv_cover);
            titleView = itemView.findViewById(R.id.tv_title);
        }
    }
}
