/*
 * Handles a tap on an ad in the index list. Based on the ad's jump type, it either opens the ad
 * link through an ACTION_VIEW intent or passes the link to the fragment's AdJumpHandler. It then
 * starts AdClickService with the ad's id. Nothing happens while the fragment's isOnClick check
 * returns true.
 */
package app.home.handlers;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.AdJumpHandler;

import com.lorretec.lv.base.bean.AdInfoBean;
import com.lorretec.lv.base.service.AdClickService;
import com.miveza.mh.ui.home.IndexTotalListFragment;

public final class IndexAdClickListener implements View.OnClickListener {
    public final IndexTotalListFragment fragment;
    public final AdInfoBean adInfo;

    public IndexAdClickListener(IndexTotalListFragment fragment, AdInfoBean adInfo) {
        this.fragment = fragment;
        this.adInfo = adInfo;
    }

    @Override
    public final void onClick(View view) {
        if (!fragment.isOnClick()) {
            if (adInfo.getJumpType() == 2) {
                // A link that no app can open throws here; the error is printed and the click is
                // still reported below.
                try {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(adInfo.getAdJump()));
                    view.getContext().startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // The handler is created on first use from the clicked view's context and kept on
                // the fragment for later clicks.
                if (fragment.adJumpHandler == null) {
                    fragment.adJumpHandler = new AdJumpHandler(view.getContext());
                }
                fragment.adJumpHandler.jump(adInfo.getAdJump());
            }
            // Report the ad click
            Intent intent = new Intent(view.getContext(), AdClickService.class);
            intent.putExtra("adId", adInfo.getAdId());
            view.getContext().startService(intent);
        }
    }
}
