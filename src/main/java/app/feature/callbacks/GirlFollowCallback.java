/*
 * HTTP callback for a follow request from GirlDetailActivity; it only passes its tag to the
 * superclass, and a successful reply runs nothing.
 */
package app.feature.callbacks;

import com.lorretec.lv.base.http.BaseRes;
import com.lorretec.lv.base.http.callback.LvHttpCallback;
import com.miveza.mh.ui.feature.GirlDetailActivity;

/**
 * Reply of a model follow; the button already shows the new state.
 */
public class GirlFollowCallback extends LvHttpCallback<BaseRes> {

    public GirlFollowCallback(GirlDetailActivity activity, String tag) {
        super(tag);
    }

    @Override
    public void onLvSuccess(BaseRes response) {
    }
}
