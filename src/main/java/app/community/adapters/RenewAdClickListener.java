/*
 * Click listener for an ad row in the recently updated list that opens the ad's target and then
 * starts AdClickService with the ad id to report the click. openAd is static and takes any view
 * plus an optional handler.
 */
package app.community.adapters;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.lorretec.lv.base.bean.AdInfoBean;
import com.lorretec.lv.base.bean.VideoBean;
import com.lorretec.lv.base.service.AdClickService;
import com.miveza.mh.ui.community.adapter.RenewAdapter;

import app.AdJumpHandler;

/**
 * Opens an ad row's target and reports the click.
 */
public final class RenewAdClickListener implements View.OnClickListener {
    public final RenewAdapter.RenewHolder holder;
    public final VideoBean videoBean;

    public RenewAdClickListener(RenewAdapter.RenewHolder holder, VideoBean videoBean) {
        this.holder = holder;
        this.videoBean = videoBean;
    }

    @Override
    public void onClick(View view) {
        // The handler is created once and kept on the holder, so later taps on the same row reuse
        // it.
        if (holder.adJumpHandler == null) {
            holder.adJumpHandler = new AdJumpHandler(holder.itemView.getContext());
        }
        openAd(view, videoBean.getAdInfo(), holder.adJumpHandler);
    }

    /**
     * Jump type 2 opens the link in a browser (a failure is only logged); others go through the
     * jump handler (made from the view's context when none is given). The click is then reported.
     */
    public static void openAd(View view, AdInfoBean ad, AdJumpHandler handler) {
        if (ad.getJumpType() == 2) {
            try {
                view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(ad.getAdJump())));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            (handler != null ? handler : new AdJumpHandler(view.getContext())).jump(ad.getAdJump());
        }
        // The report is sent even when starting the browser failed and was caught; an exception
        // escaping jump, such as a non-numeric id, skips it.
        Intent intent = new Intent(view.getContext(), AdClickService.class);
        intent.putExtra("adId", ad.getAdId());
        view.getContext().startService(intent);
    }
}
