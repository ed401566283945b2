/*
 * Binds each short video as a full-screen page with its title and player URL, and starts playback
 * only on the page whose position matches playPosition. ShortVideoListActivity sets playPosition
 * and then rebinds that item, which is what triggers playback.
 */
package com.miveza.mh.ui.shortvideo;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lorretec.lv.base.bean.VideoBean;
import com.lorretec.lv.base.recycler.BaseRecyclerAdapter;
import com.lorretec.lv.base.recycler.BaseRecyclerHolder;
import com.lorretec.lv.base.utils.SpUtils;
import com.miveza.mh.R;

import videoplayer.VideoPlayerView;

/**
 * Full-screen short video pages; the page at playPosition plays when bound.
 */
public class ShortVideoAdapter extends BaseRecyclerAdapter<VideoBean, ShortVideoAdapter.ShortHolder> {

    /**
     * -1 means no page plays. Any other value is an adapter position, written by the activity
     * before it rebinds that item.
     */
    public int playPosition = -1;

    @NonNull
    @Override
    public ShortHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ShortHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_short_video, parent, false));
    }

    @Override
    public void onBindItem(ShortHolder holder, int position) {
        VideoBean video = getItem(position);
        holder.titleView.setText(video.getTitle());
        // The stored "domain" string is prefixed to the video's URL on every bind, so a changed
        // domain applies to pages bound afterwards.
        holder.player.setUrl(SpUtils.getInstance().getString("domain") + video.getVideoUrl());
        // Pages at other positions get their URL set but are not started.
        if (position == playPosition) holder.player.startPlayLogic();
    }

    public static class ShortHolder extends BaseRecyclerHolder {
        /**
         * Looked up once when the holder is built, so that binds reuse the views without new
         * lookups.
         */
        public final VideoPlayerView player;
        public final TextView titleView;

        public ShortHolder(@NonNull View itemView) {
            super(itemView);
            player = itemView.findViewById(R.id.short_player);
            titleView = itemView.findViewById(R.id.tv_short_title);
        }
    }
}
