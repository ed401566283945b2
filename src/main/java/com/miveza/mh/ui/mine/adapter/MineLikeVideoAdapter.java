/*
 * Binds liked videos into the shared card layout, showing the first vertical cover image, the box
 * title and a "year/area/type" summary line. Unlike the history list, the cover URL choice depends
 * on an app-wide image mode and not on a per-item field. When no cover, year, area or type is
 * available, the row falls back to a placeholder image or the text "未知".
 */
package com.miveza.mh.ui.mine.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.lorretec.lv.base.BaseApp;
import com.lorretec.lv.base.bean.VideoBean;
import com.lorretec.lv.base.recycler.BaseRecyclerAdapter;
import com.lorretec.lv.base.recycler.BaseRecyclerHolder;
import com.lorretec.lv.base.utils.SpUtils;
import com.lorretec.lv.base.utils.UiUtils;

import app.common.util.StringHelper;
import com.bumptech.glide.Glide;

import org.dsq.library.R;

public class MineLikeVideoAdapter extends BaseRecyclerAdapter<VideoBean, BaseRecyclerHolder> {


    @Override
    public BaseRecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only one row type exists, so viewType is not consulted.
        return createViewHolder(parent);
    }

    @Override
    public void onBindItem(BaseRecyclerHolder holder, int position) {
        // This cast relies on createViewHolder always producing a LikeVideoHolder.
        LikeVideoHolder videoHolder = (LikeVideoHolder) holder;
        VideoBean bean = getItem(position);
        ViewGroup.LayoutParams cardParams = videoHolder.cardView.getLayoutParams();
        int width = UiUtils.getWindowWidth();
        // Uses the same fixed scaleSize arguments as the history adapter, so cards in both lists
        // get the same height.
        cardParams.height = StringHelper.scaleSize(40,width, 3 , 161,107);
        videoHolder.cardView.setLayoutParams(cardParams);
        // With no vertical image, the placeholder replaces the drawable of the row's last video.
        if(bean.getVerticalImg()!=null&&bean.getVerticalImg().size()>0){
            // Unlike the history list, the source type here is the app-wide BaseApp.imageLoadMode,
            // not a per-item value.
            if (2 == BaseApp.imageLoadMode) {
                // Only the first entry of the vertical image list is used; any further images are
                // ignored.
                Glide.with(videoHolder.coverImage.getContext()).load(bean.getVerticalImg().get(0)).placeholder(R.drawable.base_ic_default_video_vertical).into(videoHolder.coverImage);
            } else {
                // Relative paths get the stored "domain" prefix and the "?m=1&w=800" query, for
                // example "/v.jpg" becoming "<domain>/v.jpg?m=1&w=800".
                Glide.with(videoHolder.coverImage.getContext()).load(SpUtils.getInstance().getString("domain") + bean.getVerticalImg().get(0) + "?m=1&w=800").placeholder(R.drawable.base_ic_default_video_vertical).into(videoHolder.coverImage);
            }
        } else {
            // Loading a null String makes Glide show the placeholder.
            Glide.with(videoHolder.coverImage.getContext()).load((String) null).placeholder(R.drawable.base_ic_default_video_vertical).into(videoHolder.coverImage);
        }
        videoHolder.titleText.setText(bean.getBoxTitle() + "");
        // Each present part is appended with a trailing slash except the type, so year "2020",
        // area "HK" and type "Drama" give "2020/HK/Drama". Year alone gives "2020/".
        String name = "";
        if (!TextUtils.isEmpty(bean.getYear())) {
            name = name + bean.getYear() + "/";
        }
        if (bean.getVideoArea() != null && !TextUtils.isEmpty(bean.getVideoArea().getAreaName())) {
            name = name +  bean.getVideoArea().getAreaName() + "/";
        }
        if (bean.getTypes() != null && bean.getTypes().size() > 0) {
            // Only the first entry of the types list contributes to the summary.
            name = name +  bean.getTypes().get(0).getTypeName() + "";
        }
        if (TextUtils.isEmpty(name)) {
            // Used only when year, area and type are all missing or empty.
            name = "未知";
        }
        videoHolder.nameText.setText(name + "");

    }

    public LikeVideoHolder createViewHolder(ViewGroup parent) {
        // Reuses item_mine_buy_video, so its iv_cover, tv_title, tv_name and card_view ids must
        // stay in step with both adapters.
        View itemView = StringHelper.inflate(parent, com.androidjks.xb.app.R.layout.item_mine_buy_video, parent, false);
        return new LikeVideoHolder(itemView);
    }

    public class LikeVideoHolder extends BaseRecyclerHolder {
        public ImageView coverImage;
        public TextView titleText;//标题
        public TextView nameText;
        public CardView cardView;

        public LikeVideoHolder(View itemView) {
            super(itemView);
            coverImage = itemView.findViewById(com.androidjks.xb.app.R.id.iv_cover);
            // The title id is resolved from the library R class, while the other three ids come
            // from the app R class.
            titleText = itemView.findViewById(R.id.tv_title);
            nameText = itemView.findViewById(com.androidjks.xb.app.R.id.tv_name);
            cardView = itemView.findViewById(com.androidjks.xb.app.R.id.card_view);
        }
    }
}
