package app.feature.callbacks;

import com.lorretec.lv.base.http.BaseRes;
import com.miveza.mh.ui.feature.MangaActivity;

import com.lorretec.lv.base.http.callback.LvHttpCallback;

/**
 * Response handler for the manga detail request; only the text reaches the base callback.
 */
public class MangaDetailCallback extends LvHttpCallback<BaseRes> {
    public MangaDetailCallback(MangaActivity activity, String txt) {
        super(txt);
    }

    @Override
    public void onLvSuccess(BaseRes obj) {
        BaseRes res = (BaseRes) obj;
    }
}
