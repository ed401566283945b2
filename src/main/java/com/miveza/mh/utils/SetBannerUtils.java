/*
 * Sets up auto-looping banners bound to an activity's lifecycle. The index banner gets its height
 * set and uses IndexBannerAdapter; the caller adds its own click listener. The ad banner loads
 * each ad image with Glide and handles taps itself: it opens the ad in one of two ways and always
 * reports the click to AdClickService.
 */
package com.miveza.mh.utils;

import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.lorretec.lv.base.bean.AdInfoBean;
import com.lorretec.lv.base.service.AdClickService;
import com.lorretec.lv.base.utils.SpUtils;
import com.miveza.mh.adapter.IndexBannerAdapter;
import com.miveza.mh.bean.IndexBannerBean;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

import app.AdJumpHandler;

/**
 * Sets up the looping banners: the index banner and the ad banner.
 */
public class SetBannerUtils {

    /** Index banner of the given height; the caller sets the click listener. */
    public static void setIndexBanner(FragmentActivity activity, List<IndexBannerBean> list, Banner banner, int height, int n) {
        // The height is written into the banner's existing layout params in pixels, and the params
        // are set again so the change takes effect.
        ViewGroup.LayoutParams params = banner.getLayoutParams();
        params.height = height;
        banner.setLayoutParams(params);
        // The lifecycle observer ties the banner's looping to the activity's lifecycle.
        banner.addBannerLifecycleObserver(activity).setAdapter(new IndexBannerAdapter(list)).isAutoLoop(true).start();
    }

    /** Ad images ("domain" + adImage); a tap opens the ad and reports the click. */
    public static void setBanner(FragmentActivity activity, List<AdInfoBean> ads, Banner banner, int n) {
        banner.addBannerLifecycleObserver(activity).setAdapter(new BannerImageAdapter<AdInfoBean>(ads) {
            @Override
            public void onBindView(BannerImageHolder holder, AdInfoBean ad, int position, int size) {
                // Images are cropped to fill the banner instead of being letterboxed.
                holder.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                Glide.with(holder.imageView.getContext())
                        .load(SpUtils.getInstance().getString("domain") + ad.getAdImage()).into(holder.imageView);
            }
        }).isAutoLoop(true).start();
        banner.setOnBannerListener((data, position) -> {
            // The banner passes the bound item, so the cast to AdInfoBean matches the adapter's
            // data type.
            AdInfoBean ad = (AdInfoBean) data;
            // Jump type 2 opens the ad's link with an ACTION_VIEW intent. Every other type goes to
            // AdJumpHandler.
            if (ad.getJumpType() == 2) {
                try {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(ad.getAdJump())));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                new AdJumpHandler(activity).jump(ad.getAdJump());
            }
            // The click is reported after the jump, whichever branch ran and whether or not it
            // succeeded.
            activity.startService(new Intent(activity, AdClickService.class).putExtra("adId", ad.getAdId()));
        });
    }
}
