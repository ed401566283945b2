/*
 * Binds follow-feed rows: an inline player, the title and a follow button. On each bind, setUp
 * gets the full URL, built from the "domain" preference plus the item's relative URL, together
 * with the row position and the list tag. The follow button's text and background both come from
 * isAttention. A follow tap sends the button view and the bind-time position to itemClickListener,
 * which can change the item and request a rebind.
 */
package com.miveza.mh.ui.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorretec.lv.base.bean.VideoBean;
import com.lorretec.lv.base.recycler.BaseRecyclerAdapter;
import com.lorretec.lv.base.recycler.BaseRecyclerHolder;
import com.lorretec.lv.base.utils.SpUtils;
import com.miveza.mh.R;
import com.miveza.mh.player.BannerVideoPlayer;

/**
 * Rows of the follow feed: an inline player tagged "VideoTwoRecyclerViewList", the title and a
 * follow button whose taps go to itemClickListener with that button. A "payload" rebind sets the
 * row up again (follow state and a reset player).
 */
public class HomeFollowAdapter extends BaseRecyclerAdapter<VideoBean, HomeFollowAdapter.ViewHolder> {

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_follow_video, parent, false));
    }

    @Override
    public void onBindItem(ViewHolder holder, int position) {
        VideoBean bean = getItem(position);
        // The URL is built on every bind, so a changed "domain" preference applies from the next
        // bind.
        holder.player.setUp(SpUtils.getInstance().getString("domain") + bean.getVideoUrl(), position, "VideoTwoRecyclerViewList");
        holder.name.setText(bean.getTitle());
        // Text and background come from the same flag so they never disagree: true gives "已关注"
        // with bg_follow_ok_two, false gives "关注" with bg_follow.
        holder.follow.setText(bean.isAttention() ? "已关注" : "关注");
        holder.follow.setBackgroundResource(bean.isAttention() ? R.drawable.bg_follow_ok_two : R.drawable.bg_follow);
        // A new listener is set on every bind, so a recycled row reports its current position and
        // not the one it had before.
        holder.follow.setOnClickListener(v -> itemClickListener.onItemClick(v, position));
    }

    public static class ViewHolder extends BaseRecyclerHolder {
        public final BannerVideoPlayer player;
        public final TextView name;
        public final TextView follow;

        public ViewHolder(View itemView) {
            super(itemView);
            player = itemView.findViewById(R.id.player);
            name = itemView.findViewById(R.id.tv_name);
            follow = itemView.findViewById(R.id.tv_follow);
        }
    }
}
