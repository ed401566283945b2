/*
 * Shows a list that mixes regular video rows with ad rows, choosing the row kind from each item's
 * ad type. getItemViewType returns that ad type, onCreateViewHolder inflates the ad layout for
 * type 1 and the regular layout for any other value, and RenewHolder looks up only the views of
 * that layout, so the other group of fields stays null. onBindItem branches on the same ad type
 * again, which keeps it touching only views that exist. isClickBlocked gives a one-second click
 * throttle whose state, lastClickTime, is shared by the whole adapter.
 */
package com.miveza.mh.ui.community.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.common.image.ImageLoader;

import com.androidjks.xb.d1693224305748200505.R;
import com.lorretec.lv.base.BaseApp;
import com.lorretec.lv.base.bean.VideoBean;
import com.lorretec.lv.base.recycler.BaseRecyclerAdapter;
import com.lorretec.lv.base.recycler.BaseRecyclerHolder;

import app.AdJumpHandler;
import app.community.adapters.RenewAdClickListener;
import app.community.adapters.RenewItemClickListener;

public class RenewAdapter extends BaseRecyclerAdapter<VideoBean, BaseRecyclerHolder> {

    public long lastClickTime;
    public boolean clickEnabled = true; // Whether clicks within 1 second of the last one are blocked

    @Override
    public int getItemViewType(int position) {
        // The ad type is used directly as the view type, so onBindItem's check on getAdType must
        // agree with it for the field lookups in RenewHolder to be non-null.
        VideoBean videoBean = data.get(position);
        return videoBean.getAdType();
    }

    @Override
    public void onBindItem(@NonNull BaseRecyclerHolder holder, int position) {
        RenewHolder renewHolder = (RenewHolder) holder;
        VideoBean videoBean = data.get(position);

        if (videoBean != null) {
            if (videoBean.getAdType() != 1) {
                // The first entry of the vertical image list is loaded, or null when that list is
                // null or empty; only the loader call differs with the global image load mode.
                if (2 == BaseApp.imageLoadMode) {
                    ImageLoader.loadImageInModeTwo(renewHolder.avatarImage, videoBean.getVerticalImg() != null && videoBean.getVerticalImg().size() > 0
                            ? videoBean.getVerticalImg().get(0) : null);
                } else {
                    ImageLoader.loadImage(renewHolder.avatarImage, videoBean.getVerticalImg() != null && videoBean.getVerticalImg().size() > 0
                            ? videoBean.getVerticalImg().get(0) : null);
                }

                renewHolder.titleText.setText(videoBean.getBoxTitle());

                // Only the first type name is shown, and lines one and two fall back to empty text
                // so a recycled row never keeps a previous item's values.
                VideoBean.VideoTypes videoTypes = videoBean.getTypes() != null && videoBean.getTypes().size() > 0 ? videoBean.getTypes().get(0) : null;
                renewHolder.firstLineText.setText(videoTypes != null ? videoTypes.getTypeName() : "");

                VideoBean.VideoArea videoArea = videoBean.getVideoArea();
                renewHolder.secondLineText.setText(videoArea != null ? videoArea.getAreaName() : "");

                if (videoBean.getActor() != null && videoBean.getActor().size() > 0) {
                    StringBuilder stringBuilder = new StringBuilder();
                    for (VideoBean.VideoActor videoActor : videoBean.getActor()) {
                        if (!TextUtils.isEmpty(videoActor.getActorName())) {
                            stringBuilder.append(videoActor.getActorName()).append("，");
                        }
                    }
                    // Names are joined with a full-width comma and the trailing one is removed:
                    // actors A and B give "A，B，" and then "A，B". If every name is empty the
                    // builder stays empty and is set as is.
                    renewHolder.thirdLineText.setText(!TextUtils.isEmpty(stringBuilder) ? stringBuilder.deleteCharAt(stringBuilder.length() - 1) : stringBuilder);
                } else {
                    renewHolder.thirdLineText.setText("");
                }

                renewHolder.itemView.setOnClickListener(new RenewItemClickListener(renewHolder, videoBean));
            } else {
                // Ad rows hide the divider and bind the click on the ad layout rather than on the
                // whole item view.
                renewHolder.adDivider.setVisibility(View.GONE);
                ImageLoader.loadImage(renewHolder.adCoverImage, videoBean.getAdInfo().getAdImage());

                // 设置点击事件
                renewHolder.adLayout.setOnClickListener(new RenewAdClickListener(renewHolder, videoBean));
            }
        }
    }

    @NonNull
    @Override
    public BaseRecyclerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View inflate;
        if (viewType != 1) {
            inflate = layoutInflater.inflate(R.layout.item_renew_list, parent, false);
        } else {
            inflate = layoutInflater.inflate(R.layout.item_message_ad, parent, false);
        }
        return new RenewHolder(inflate, viewType);
    }

    /**
     * Returns true when a click should be ignored. lastClickTime moves forward only once more than
     * 1000 ms have passed, so the window is measured from the last accepted click: with
     * lastClickTime 5000, a call at 5600 gives 600 and is blocked without updating, while a call
     * at 6200 gives 1200, stores 6200 and is allowed. The first call sees a huge difference from
     * the initial 0 and passes.
     */
    public boolean isClickBlocked() {
        long currentTime = System.currentTimeMillis();
        long timeDiff = currentTime - lastClickTime;

        if (timeDiff > 1000L) {
            lastClickTime = currentTime; // Update last click time
        }
        if (!clickEnabled) {
            // With clickEnabled false, only a negative difference, meaning the clock moved
            // backwards, blocks the click.
            return timeDiff < 0L;
        }
        return timeDiff <= 1000L; // Block clicks within 1 second of the last one
    }

    public class RenewHolder extends BaseRecyclerHolder {

        public ImageView avatarImage, adCoverImage;
        public TextView titleText, firstLineText, secondLineText, thirdLineText;
        public AdJumpHandler adJumpHandler;
        public ConstraintLayout adLayout;
        public View adDivider;

        public RenewHolder(@NonNull View itemView, int viewType) {
            super(itemView);

            if (viewType != 1) {
                avatarImage = itemView.findViewById(R.id.avatarView);
                titleText = itemView.findViewById(R.id.titleView);
                firstLineText = itemView.findViewById(R.id.txtView01);
                secondLineText = itemView.findViewById(R.id.txtView02);
                thirdLineText = itemView.findViewById(R.id.txtView03);
            } else {
                adLayout = itemView.findViewById(R.id.adView);
                adCoverImage = itemView.findViewById(R.id.adCoverView);
                adDivider = itemView.findViewById(R.id.view);
            }
        }
    }
}
