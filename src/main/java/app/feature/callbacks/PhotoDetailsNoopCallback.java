/*
 * Success callback that does nothing with the response. PhotoFavoriteClickListener uses it so its
 * POST has a callback. The activity argument is not stored.
 */
package app.feature.callbacks;

import com.lorretec.lv.base.http.BaseRes;
import com.miveza.mh.ui.feature.PhotoDetailsActivity;
import com.lorretec.lv.base.http.callback.LvHttpCallback;

public class PhotoDetailsNoopCallback extends LvHttpCallback<BaseRes> {

    public PhotoDetailsNoopCallback(PhotoDetailsActivity activity, String tag) {
        super(tag);
    }

    @Override
    public void onLvSuccess(BaseRes response) {

    }
}
