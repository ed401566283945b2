/*
 * Lists episodes as wide cells that show each episode's own title, using the
 * item_video_episode_long layout. Binding compares each row's video id with selectedVideoId. The
 * match gets white text on the selected background, and every other row gets dark gray text on the
 * unselected background.
 */
package com.miveza.mh.ui.home.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.androidjks.xb.d1693224305748200505.R;
import com.lorretec.lv.base.recycler.BaseRecyclerAdapter;
import com.lorretec.lv.base.recycler.BaseRecyclerHolder;
import com.miveza.mh.bean.EpisodeBean;

public class EpisodeVideoLongAdapter extends BaseRecyclerAdapter<EpisodeBean.EpisodeData, EpisodeVideoLongAdapter.EpisodeLongHolder> {


    //选中的影片ID
    public int selectedVideoId;

    public int columnCount = 3;

    public EpisodeLongHolder inflateHolder(ViewGroup parent) {
        return new EpisodeLongHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video_episode_long, parent, false));
    }

    @Override
    public EpisodeLongHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateHolder(parent);
    }

    @Override
    public void onBindItem(EpisodeLongHolder holder, int position) {
        //选集第几集视频实体类
        EpisodeBean.EpisodeData videoSetBean = getItem(position);

        // The label comes from the bean's title, not its position, so list order does not change
        // what a cell reads.
        holder.episodeText.setText(videoSetBean.getTitle());

        //判断如果有选中的集则变色,以此更改特别的背景资源
        if (selectedVideoId == videoSetBean.getVideoId()) {
            // Taken when the row's video id equals selectedVideoId. Setting that field alone
            // restyles nothing until the rows are bound again.
            holder.episodeText.setTextColor(Color.WHITE);
            holder.episodeText.setBackgroundResource(R.drawable.bg_episode_select);

        } else {
            holder.episodeText.setTextColor(Color.parseColor("#333333"));
            holder.episodeText.setBackgroundResource(R.drawable.bg_episode_unselect);

        }
    }

    @Override
    public int getItemCount() {
        // Returns the base count unchanged, one wide cell per episode.
        return super.getItemCount();
    }

    public class EpisodeLongHolder extends BaseRecyclerHolder {
        // 集数文本
        public TextView episodeText;

        public EpisodeLongHolder(@NonNull View itemView) {
            super(itemView);

            episodeText = itemView.findViewById(R.id.tv_episode);
        }
    }
}
