/*
 * Handles a tap on an ad in the search screen. After the fast-click check, it opens the ad link in
 * one of two ways: an ACTION_VIEW intent for jump type 2, or the activity's AdJumpHandler for any
 * other type. In both cases it then starts AdClickService with the ad id.
 */
package app.home.handlers;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.lorretec.lv.base.bean.AdInfoBean;
import com.lorretec.lv.base.service.AdClickService;
import com.miveza.mh.ui.home.HomeSearchActivity;

import app.AdJumpHandler;

final public class AdClickListener implements View.OnClickListener{
    public final HomeSearchActivity activity;
    public final AdInfoBean adInfo;
    public AdClickListener(HomeSearchActivity activity, AdInfoBean adInfo){
        this.activity = activity;
        this.adInfo = adInfo;
    }
    @Override
    public void onClick(View view) {
        if (activity.isFastClick()) return;
        // Jump type 2 hands the URI to whatever app resolves it. A parse or launch failure is only
        // printed, and the click is still reported below.
        if (adInfo.getJumpType() == 2) {
            try {
                Intent intent = new Intent().setAction(Intent.ACTION_VIEW);
                Uri uri = Uri.parse(adInfo.getAdJump());

                intent.setData(uri);
                view.getContext().startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // The handler is created once and stored on the activity, so later ad clicks reuse it.
            if (activity.adJumpHandler == null) {
                activity.adJumpHandler = new AdJumpHandler(view.getContext());
            }
            activity.adJumpHandler.jump(adInfo.getAdJump());
        }
        Intent intent = new Intent(view.getContext(), AdClickService.class);
        intent.putExtra("adId", adInfo.getAdId());
        view.getContext().startService(intent);
    }
}
