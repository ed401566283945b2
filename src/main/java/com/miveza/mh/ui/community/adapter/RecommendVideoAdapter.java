/*
 * Binds video items into a recycler list as cards, each half the window width minus a fixed
 * margin. onCreateViewHolder always builds a VideoHolder through createHolder, and onBindItem
 * casts to that type, so every holder this adapter receives must come from createHolder. Binding
 * fills the cover, title, watch count and duration, then attaches a click listener that gets both
 * the holder and the bound item.
 */
package com.miveza.mh.ui.community.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.common.image.ImageLoader;

import com.androidjks.xb.d1693224305748200505.R;
import com.lorretec.lv.base.bean.VideoBean;
import com.lorretec.lv.base.recycler.BaseRecyclerAdapter;
import com.lorretec.lv.base.recycler.BaseRecyclerHolder;
import com.lorretec.lv.base.utils.TimeUtils;
import com.lorretec.lv.base.utils.UiUtils;

import app.community.adapters.RecommendItemClickListener;

public class RecommendVideoAdapter extends BaseRecyclerAdapter<VideoBean, BaseRecyclerHolder> {

    public boolean clickEnabled = true;
    public long lastClickTime;

    @Override
    public void onBindItem(@NonNull BaseRecyclerHolder holder, int position) {
        VideoHolder videoHolder = (VideoHolder) holder;
        VideoBean videoBean = data.get(position);
        videoHolder.setData(videoBean);
    }

    @NonNull
    @Override
    public BaseRecyclerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent);
    }

    public VideoHolder createHolder(ViewGroup parent) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recommend_video, parent, false);
        return new VideoHolder(inflate);
    }

    public class VideoHolder extends BaseRecyclerHolder {

        public ConstraintLayout rootLayout;
        public ImageView coverImage;
        public TextView titleText, numText, timeText;

        public VideoHolder(@NonNull View itemView) {
            super(itemView);
            rootLayout = itemView.findViewById(org.dsq.library.R.id.rootView);
            coverImage = itemView.findViewById(R.id.coverView);
            titleText = itemView.findViewById(R.id.titleView);
            numText = itemView.findViewById(R.id.numView);
            timeText = itemView.findViewById(R.id.timeView);
            ViewGroup.LayoutParams layoutParams = rootLayout.getLayoutParams();
            // Two cards fit per row: the window width less 64dp, halved. With a 1080 px window and
            // 3 px per dp, (1080 - 192) / 2 = 444 px.
            layoutParams.width = (UiUtils.getWindowWidth() - UiUtils.dp2px(64)) / 2;
            rootLayout.setLayoutParams(layoutParams);
        }

        public void setData(VideoBean videoBean) {
            if (videoBean != null) {
                // Only the first cover image is shown; a null or empty list passes null to the
                // loader.
                ImageLoader.loadImage(coverImage, videoBean.getCoverImg() != null && videoBean.getCoverImg().size() > 0 ? videoBean.getCoverImg().get(0) : null);
                titleText.setText(videoBean.getTitle());
                numText.setText(UiUtils.num2str(videoBean.getFakeWatchNum()) + "观看");
                // The play time is scaled by 1000 before formatting, and the long literal keeps
                // the product in long arithmetic.
                timeText.setText(TimeUtils.stringForTime(videoBean.getPlayTime() * 1000L));

                // 设置点击事件
                itemView.setOnClickListener(new RecommendItemClickListener(VideoHolder.this, videoBean));
            }
        }
    }
}
