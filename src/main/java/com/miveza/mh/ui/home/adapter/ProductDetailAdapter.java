/*
 * Feeds a banner carousel with CoverImgBean slides. Each slide shows one image, plus a play
 * overlay when the slide stands for a video. The banner library calls onCreateHolder and
 * onBindView. onBindView drops its size argument and goes through bindItem to
 * ProductViewHolder.bind, which also attaches a ProductDetailClickListener carrying the holder and
 * the slide position.
 */
package com.miveza.mh.ui.home.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.common.image.ImageLoader;

import com.androidjks.xb.app.R;
import com.miveza.mh.bean.CoverImgBean;
import com.youth.banner.adapter.BannerAdapter;

import app.home.handlers.adapter.ProductDetailClickListener;

import app.common.util.StringHelper;

import java.util.List;

public class ProductDetailAdapter extends BannerAdapter<CoverImgBean, ProductDetailAdapter.ProductViewHolder> {


    public DetailCallback detailCallback;

    /**
     * The slide list goes to the banner library's BannerAdapter, which holds the data and supplies
     * each slide's bean to onBindView.
     */
    public ProductDetailAdapter(List<CoverImgBean> data) {
        super(data);
    }

    @Override
    public ProductViewHolder onCreateHolder(ViewGroup parent, int viewType) {

        return createViewHolder(parent);
    }

    public interface DetailCallback {

    }

    public ProductViewHolder createViewHolder(ViewGroup parent) {
        View view = StringHelper.inflate(parent, R.layout.item_product_detail, parent, false);
        ProductViewHolder holder = new ProductViewHolder(view);
        return holder;
    }


    @Override
    public void onBindView(ProductViewHolder holder, CoverImgBean data, int position, int size) {
        bindItem(holder,data,position);
    }

    public void bindItem(ProductViewHolder holder, CoverImgBean data, int position) {
        holder.bind(data,position);
    }

    public class ProductViewHolder extends RecyclerView.ViewHolder {
        public ImageView coverImage;
        public ImageView playBackground;
        public ConstraintLayout detailLayout;

        public ProductViewHolder(View itemView) {
            super(itemView);
            coverImage = itemView.findViewById(R.id.img_product);
            playBackground = itemView.findViewById(R.id.product_play_bg);
            detailLayout = itemView.findViewById(R.id.layout_detail);
        }

        public void bind(CoverImgBean bean,int position){
            // Type 0 is an image slide: the overlay is hidden and the bgImages value is loaded.
            // Any other type shows the overlay and loads the video's cover image. Both branches
            // set the overlay's visibility, so a recycled holder never keeps the previous slide's
            // state.
            if (bean.getType() == 0){
                playBackground.setVisibility(View.GONE);
                ImageLoader.loadImage(coverImage,bean.getBgImages());
            }else {
                playBackground.setVisibility(View.VISIBLE);
                ImageLoader.loadImage(coverImage,bean.getCoverVideoImg());
            }
            // The listener is replaced on each bind, so it always carries the position of the
            // slide this holder currently shows.
            detailLayout.setOnClickListener(new ProductDetailClickListener(ProductViewHolder.this, position));
        }
    }

}
