/*
 * Feeds a banner carousel in which each IndexBannerBean becomes one page showing a single image.
 * onCreateHolder hands off to createHolder, which inflates banner_normal_image and wraps it in an
 * ImageViewHolder. onBindView hands off to bindImage, which loads the bean's cover image into that
 * holder's ImageView with Glide.
 */
package com.miveza.mh.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.androidjks.xb.d1693224305748200505.R;
import com.lorretec.lv.base.utils.SpUtils;
import com.miveza.mh.bean.IndexBannerBean;
import com.youth.banner.adapter.BannerAdapter;

import com.bumptech.glide.Glide;

import java.util.List;

public class IndexBannerAdapter extends BannerAdapter<IndexBannerBean, IndexBannerAdapter.ImageViewHolder> {
    public Fragment fragment;

    public IndexBannerAdapter(List<IndexBannerBean> data) {
        super(data);
    }

    @Override
    public ImageViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        return createHolder(parent);
    }

    public ImageViewHolder createHolder(ViewGroup parent) {
        // Passing false for attachToRoot leaves the attaching to the RecyclerView, which adds the
        // item view itself.
        return new ImageViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.banner_normal_image, parent,
                false));
    }

    @Override
    public void onBindView(ImageViewHolder holder, IndexBannerBean data, int position, int size) {
        bindImage(holder, data);
    }

    public void bindImage(ImageViewHolder holder, IndexBannerBean data) {
        Glide.with(holder.imageView.getContext())
                .load(SpUtils.getInstance().getString("domain") + data.getCoverImg())
                .into(holder.imageView);
    }

    public static class ImageViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public ImageViewHolder(View view) {
            super(view);
            this.imageView = view.findViewById(R.id.imageView);
        }
    }
}
