/*
 * Binds watch-history entries into the same card layout that the liked-videos list uses: a cover
 * image, a title and an uploader name. The card height is recomputed on every bind from the
 * current window width. Cover URLs are used as-is for data source type 2; otherwise they are
 * prefixed with the stored "domain" value and sized through a query string.
 */
package com.miveza.mh.ui.mine.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.lorretec.lv.base.bean.VideoHistory;
import com.lorretec.lv.base.recycler.BaseRecyclerAdapter;
import com.lorretec.lv.base.recycler.BaseRecyclerHolder;
import com.lorretec.lv.base.utils.SpUtils;
import com.lorretec.lv.base.utils.UiUtils;

import app.common.util.StringHelper;
import com.bumptech.glide.Glide;

import org.dsq.library.R;

public class MineHistoryVideoAdapter extends BaseRecyclerAdapter<VideoHistory, BaseRecyclerHolder> {


    @Override
    public BaseRecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Ignores viewType, because the list has a single row type.
        return createViewHolder(parent);
    }

    @Override
    public void onBindItem(BaseRecyclerHolder holder, int position) {
        // The cast is valid because createViewHolder is the only factory and always returns a
        // HistoryVideoHolder.
        HistoryVideoHolder videoHolder = (HistoryVideoHolder) holder;
        VideoHistory bean = getItem(position);
        ViewGroup.LayoutParams cardParams = videoHolder.cardView.getLayoutParams();
        int width = UiUtils.getWindowWidth();
        // The height comes from StringHelper.scaleSize with the window width and fixed arguments,
        // so every row gets the same height.
        cardParams.height = StringHelper.scaleSize(40,width, 3 , 161,107);
        videoHolder.cardView.setLayoutParams(cardParams);
        if (2 == bean.getDataSourceType()) {
            Glide.with(videoHolder.coverImage.getContext()).load(bean.getVerImg()).placeholder(R.drawable.base_ic_default_video_vertical).into(videoHolder.coverImage);
        } else {
            Glide.with(videoHolder.coverImage.getContext()).load(SpUtils.getInstance().getString("domain") + bean.getVerImg() + "?m=1&w=800").placeholder(R.drawable.base_ic_default_video_vertical).into(videoHolder.coverImage);
        }
        // Appending "" turns a null title or nickname into the text "null" rather than throwing.
        videoHolder.titleText.setText(bean.getTitle() + "");
        videoHolder.nameText.setText(bean.getNickName() + "");

    }

    public HistoryVideoHolder createViewHolder(ViewGroup parent) {
        // Inflates item_mine_buy_video, the layout MineLikeVideoAdapter also inflates, so the view
        // ids below must exist in it.
        View itemView = StringHelper.inflate(parent, com.androidjks.xb.app.R.layout.item_mine_buy_video, parent, false);
        return new HistoryVideoHolder(itemView);
    }

    public class HistoryVideoHolder extends BaseRecyclerHolder {
        public ImageView coverImage;
        public TextView titleText;//标题
        public TextView nameText;
        public CardView cardView;

        public HistoryVideoHolder(View itemView) {
            super(itemView);
            coverImage = itemView.findViewById(com.androidjks.xb.app.R.id.iv_cover);
            // tv_title is looked up through the library R class, while the other ids come from the
            // app R class.
            titleText = itemView.findViewById(R.id.tv_title);
            nameText = itemView.findViewById(com.androidjks.xb.app.R.id.tv_name);
            cardView = itemView.findViewById(com.androidjks.xb.app.R.id.card_view);
        }
    }
}
