/*
 * Click handler for the countdown layout, bound to one server response. The jump type and action
 * URL are read from that captured response, not from the fragment's current banner. Type 2 opens
 * the URL through an ACTION_VIEW intent; other types go through the fragment's AdJumpHandler,
 * reached via the callback.
 */
package app.feature.callbacks;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.lorretec.lv.base.http.BaseRes;
import com.miveza.mh.bean.DeductTypeBean;
import app.AdJumpHandler;

public class FeatureCountdownClickListener implements View.OnClickListener {

    private final FeatureHomeCallback callback;
    private final BaseRes<DeductTypeBean> response;

    public FeatureCountdownClickListener(FeatureHomeCallback callback, BaseRes<DeductTypeBean> response) {
        this.callback = callback;
        this.response = response;
    }

    @Override
    public void onClick(View view) {
        // Values come from the captured response, so this listener keeps opening the same target
        // even if the fragment's banner is later replaced.
        if (2 == response.getData().getJumpType()) {
            try {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                Uri uri = Uri.parse(response.getData().getActUrl());
                intent.setData(uri);
                callback.fragment.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // The handler is created once on first use and stored on the fragment for reuse.
            if (callback.fragment.adJumpHandler == null) {
                callback.fragment.adJumpHandler = new AdJumpHandler(callback.fragment.getContext());
            }
            callback.fragment.adJumpHandler.jump(response.getData().getActUrl());
        }
    }

}
