/*
 * Feeds a filter results list in which each entry is either a block of videos or an inline ad. The
 * entry's ad type serves as the view type: onCreateViewHolder inflates the matching layout, and
 * the holder's constructor finds only the views that type needs. Binding then either fills a
 * three-column video grid through a fresh nested adapter, or loads the ad image and wires a
 * throttled click that opens the ad and reports it to AdClickService. Every bind passes through
 * bindItem, which first hands over the adapter's item listener and position.
 */
package com.miveza.mh.ui.home.adapter;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.common.image.ImageLoader;

import com.androidjks.xb.d1693224305748200505.R;
import com.lorretec.lv.base.bean.FeatureFilterBean;
import com.lorretec.lv.base.bean.VideoBean;
import com.lorretec.lv.base.recycler.BaseRecyclerAdapter;
import com.lorretec.lv.base.recycler.BaseRecyclerHolder;
import com.lorretec.lv.base.service.AdClickService;
import com.lorretec.lv.base.utils.SpUtils;
import com.lorretec.lv.base.utils.UiUtils;

import app.AdJumpHandler;

import java.util.List;

/**
 * 筛选列表适配器：视频网格与插入广告
 */
public class FeatureFilterAdapter extends BaseRecyclerAdapter<FeatureFilterBean, FeatureFilterAdapter.ViewHolder> {

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view;
        // Type 0 is a video block; type 1 and any other value get the ad layout, though the holder
        // looks up ad views only for type 1.
        switch (viewType) {
            case 0:
                view = inflater.inflate(R.layout.item_feature_filter, parent, false);
                break;
            case 1://信息流广告
                view = inflater.inflate(R.layout.item_insert_ad, parent, false);
                break;
            default:
                view = inflater.inflate(R.layout.item_insert_ad, parent, false);
        }


        return new ViewHolder(view, viewType);
    }

    @Override
    public void onBindItem(ViewHolder holder, int position) {
        FeatureFilterBean filterBean = getItem(position);
        holder.bind(filterBean);
    }

    @Override
    public int getItemViewType(int position) {
        // Reads straight from data, so the ad type decides both the layout and which views the
        // holder finds.
        return data.get(position).getAdType();
    }

    @Override
    public void onViewRecycled(@NonNull ViewHolder holder) {
        super.onViewRecycled(holder);
    }

    /**
     * The listener and position are copied only when the adapter has a listener set.
     */
    public void bindItem(@NonNull ViewHolder holder, int position) {
        if (this.itemClickListener != null) {
            holder.itemClickListener = this.itemClickListener;
            holder.itemPosition = position;
        }
        onBindItem(holder, position);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // Payloads are ignored, so a partial update rebinds the whole row just as a full update
        // does.
        bindItem(holder, position);
    }

    public class ViewHolder extends BaseRecyclerHolder {
        // 广告封面
        public ImageView coverImage;
        // 广告图片跳转
        public RelativeLayout adLayout;
        public RecyclerView recycler;
        // 防抖
        public boolean throttleEnabled = true;
        public long lastClickTime;
        //广告跳转
        public AdJumpHandler adJumpHandler;

        public ViewHolder(@NonNull View itemView, int viewType) {
            super(itemView);
            switch (viewType) {
                case 0:
                    recycler = itemView.findViewById(R.id.recycler);
                    break;
                case 1://信息流广告
                    coverImage = itemView.findViewById(R.id.iv_ad_cover);
                    adLayout = itemView.findViewById(R.id.rl_ad);
                    // The height is set once, when the holder is made, since it depends only on
                    // the window width. Example: a 1080-pixel window where 20 dp is 60 pixels
                    // gives (1080 - 60) * 70 / 336 = 212 pixels after integer division.
                    // Multiplying before dividing keeps that precision.
                    ViewGroup.LayoutParams layoutParams = adLayout.getLayoutParams();
                    // 按 336:70 的比例计算广告高度
                    layoutParams.height = (UiUtils.getWindowWidth() - UiUtils.dp2px(20)) * 70 / 336;
                    adLayout.setLayoutParams(layoutParams);
                    break;
            }
        }

        @SuppressLint("SetTextI18n")
        public void bind(FeatureFilterBean filterBean) {
            switch (filterBean.getAdType()) {
                case 0:
                    // A new VideoVerThreeAdapter and layout manager are made on each bind, so a
                    // recycled holder never shows the previous entry's videos.
                    BaseRecyclerAdapter<VideoBean, VideoVerThreeAdapter.ViewHolder> adapter = new VideoVerThreeAdapter();
                    recycler.setLayoutManager(new GridLayoutManager(recycler.getContext(), 3));
                    recycler.setAdapter(adapter);
                    recycler.setPadding(UiUtils.dp2px(9), 0, UiUtils.dp2px(9), 0);
                    adapter.setData(filterBean.getVideoList());
                    break;
                case 1:
                    // A non-null image path is joined to the "domain" string kept in SpUtils. With
                    // no image, a rounded default with the same radius of 8 is loaded.
                    if (filterBean.getAdInfoBean().getAdImage() != null) {
                        ImageLoader.loadRoundedImage(SpUtils.getInstance().getString("domain") + filterBean.getAdInfoBean().getAdImage(), 8, coverImage);
                    } else {
                        ImageLoader.loadRoundedDefault(8, coverImage);
                    }
                    adLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // 一秒内的重复点击不响应
                            long currentTimeMillis = System.currentTimeMillis();
                            long duration = currentTimeMillis - lastClickTime;
                            // lastClickTime starts at 0, so the first tap passes, and it moves
                            // only when more than 1000 ms have passed. Fast taps therefore cannot
                            // extend the wait: after an accepted tap, a tap 500 ms later is
                            // dropped and one 1200 ms later is accepted.
                            if (duration > 1000) {
                                lastClickTime = currentTimeMillis;
                            }
                            // With throttleEnabled true, a click runs only if the gap exceeds 1000
                            // ms; with it false, any non-negative gap runs.
                            if (!(!throttleEnabled ? duration >= 0 : duration > 1000)) {
                                return;
                            }
                            // Jump type 2 opens the address as a web link, and an error such as no
                            // app to view it is caught and printed.
                            if (filterBean.getAdInfoBean().getJumpType() == 2) {
                                try {
                                    Intent intent = new Intent();
                                    intent.setAction(Intent.ACTION_VIEW);
                                    // 指定要打开的网页URL
                                    Uri uri = Uri.parse(filterBean.getAdInfoBean().getAdJump());
                                    intent.setData(uri);
                                    v.getContext().startActivity(intent);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                // The handler is built lazily from the clicked view's context and
                                // reused by later clicks on this holder.
                                if (adJumpHandler == null) {
                                    adJumpHandler = new AdJumpHandler(v.getContext());
                                }
                                adJumpHandler.jump(filterBean.getAdInfoBean().getAdJump());
                            }
                            // The ad id is reported on both jump paths, even when opening the link
                            // threw.
                            Intent intent = new Intent(v.getContext(), AdClickService.class);
                            intent.putExtra("adId", filterBean.getAdInfoBean().getAdId());
                            v.getContext().startService(intent);
                        }
                    });
                    break;
            }
        }
    }
}
