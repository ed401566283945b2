package app.feature.callbacks;

import com.lorretec.lv.base.http.BaseRes;
import com.miveza.mh.ui.feature.MangaActivity;

import com.lorretec.lv.base.http.callback.LvHttpCallback;

/**
 * Response handler for the manga detail request; only the tag reaches the base callback.
 */
public class MangaDetailCallback extends LvHttpCallback<BaseRes> {
    public MangaDetailCallback(MangaActivity activity, String tag) {
        super(tag);
    }

    @Override
    public void onLvSuccess(BaseRes res) {
    }
}
