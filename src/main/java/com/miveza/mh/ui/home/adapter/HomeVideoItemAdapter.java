/*
 * Shows up to six video entries from a list of BoxListBean, each as a cover image, a title and a
 * "year/area/type" line. onCreateViewHolder inflates item_index_main_push into a VideoViewHolder,
 * and onBindItem casts the holder and the item and hands the bean to bindViewHolder. The three
 * description parts are fields on the adapter, not on the holder, so every holder writes to the
 * same three fields. bindViewHolder clears them first and then reads them back within the same
 * call.
 */
package com.miveza.mh.ui.home.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.common.image.ImageLoader;

import com.androidjks.xb.app.R;
import com.lorretec.lv.base.BaseApp;
import com.lorretec.lv.base.recycler.BaseRecyclerAdapter;
import com.lorretec.lv.base.recycler.BaseRecyclerHolder;
import com.lorretec.lv.base.utils.UiUtils;
import com.miveza.mh.bean.BoxListBean;

import app.common.util.StringHelper;

public class HomeVideoItemAdapter extends BaseRecyclerAdapter {
    public String typeName = "";
    public String year ="";
    public String areaName = "";

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

    @Override
    public void onBindItem(BaseRecyclerHolder holder, int position) {
        VideoViewHolder mHolder = (VideoViewHolder) holder;
        BoxListBean boxBean = (BoxListBean) getItem(position);
        mHolder.bindViewHolder(boxBean);
    }

    @Override
    public int getItemCount() {
        // Caps the row count at six. A list of 10 beans shows positions 0 to 5, and a list of 4
        // shows all 4.
        return data.size()>6?6:data.size();
    }

    public VideoViewHolder createViewHolder(ViewGroup parent) {
        View view = StringHelper.inflate(parent, R.layout.item_index_main_push, parent, false);
        VideoViewHolder holder = new VideoViewHolder(view);
        return holder;
    }

    public class VideoViewHolder extends BaseRecyclerHolder {
        public ImageView coverImage;
        public TextView titleView;
        public TextView descriptionView;

        public VideoViewHolder(View itemView) {
            super(itemView);
            coverImage = itemView.findViewById(R.id.image_cover);
            titleView = itemView.findViewById(R.id.tv_video_title);
            descriptionView = itemView.findViewById(R.id.tv_video_dectrion);
        }

        public void bindViewHolder(BoxListBean boxBean) {
            // clear values left over from the previously bound item
            typeName = "";
            year = "";
            areaName = "";
            if (boxBean.getBoxTitle() != null) {
                titleView.setText(boxBean.getBoxTitle());
            }
            if (boxBean.getTypes() != null) {
                if (boxBean.getTypes().size()>0){
                    typeName = boxBean.getTypes().get(0).getTypeName();
                }
            }
            if (!TextUtils.isEmpty(boxBean.getYear())){
                year = boxBean.getYear();
            }
            if (boxBean.getVideoArea()!=null){
                if (boxBean.getVideoArea().getAreaName() != null) {
                    areaName = boxBean.getVideoArea().getAreaName();
                }
            }
            // The placeholder is used only when all three parts are empty. Otherwise empty parts
            // stay as blank slots, so year "2019", no area and type "X" give "2019//X".
            if (TextUtils.isEmpty(year) && TextUtils.isEmpty(areaName) && TextUtils.isEmpty(typeName)){
                descriptionView.setText("未知");
            }else {
                descriptionView.setText(year + "/" + areaName + "/" + typeName);
            }

            // The cover height is recomputed from the current window width on every bind, so row
            // height follows the screen width rather than the height set in the layout.
            ViewGroup.LayoutParams params = coverImage.getLayoutParams();
            params.height = StringHelper.scaleSize(30, UiUtils.getWindowWidth(), 3, 161, 108);
            coverImage.setLayoutParams(params);
            if (boxBean.getVerticalImg()!=null){
                if (boxBean.getVerticalImg().size()>0){
                    // Image load mode 2 from BaseApp selects the mode-two loader. Only the first
                    // vertical image is used, and nothing is loaded when the list is null or
                    // empty.
                    if (2 == BaseApp.imageLoadMode) {
                        ImageLoader.loadImageInModeTwo(coverImage, boxBean.getVerticalImg().get(0));
                    } else {
                        ImageLoader.loadImage(coverImage, boxBean.getVerticalImg().get(0));
                    }
                }
            }
        }
    }
}
