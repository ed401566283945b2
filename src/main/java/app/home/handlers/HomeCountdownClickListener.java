/*
 * Click listener built by HomeCountdownCallback with the countdown reply, reading jumpType and
 * actUrl from its data at tap time.
 */
package app.home.handlers;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.lorretec.lv.base.http.BaseRes;
import com.miveza.mh.bean.DeductTypeBean;

import app.AdJumpHandler;

/**
 * Tap on the home countdown promo: jump type 2 opens actUrl in the browser, others go through the
 * fragment's AdJumpHandler.
 */
public class HomeCountdownClickListener implements View.OnClickListener {
    public final HomeCountdownCallback callback;
    public final BaseRes<DeductTypeBean> response;

    public HomeCountdownClickListener(HomeCountdownCallback callback, BaseRes<DeductTypeBean> response) {
        this.callback = callback;
        this.response = response;
    }

    @Override
    public void onClick(View view) {
        // An exception from starting the browser intent, such as no app handling the link, is
        // caught and logged.
        if (2 == response.getData().getJumpType()) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(response.getData().getActUrl()));
                callback.fragment.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // The handler is made lazily on the fragment and reused by later taps; it accepts
            // http(s) links as well as the video, search and share prefixes.
            if (callback.fragment.adJumpHandler == null) {
                callback.fragment.adJumpHandler = new AdJumpHandler(callback.fragment.getContext());
            }
            callback.fragment.adJumpHandler.jump(response.getData().getActUrl());
        }
    }
}
