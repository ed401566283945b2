/*
 * Callback for a novel request whose success handler ignores the response. The activity argument
 * is not stored; only the tag reaches the base class.
 */
package app.feature.callbacks;

import com.lorretec.lv.base.http.BaseRes;
import com.miveza.mh.ui.feature.NovelActivity;
import com.lorretec.lv.base.http.callback.LvHttpCallback;

public class NovelRequestCallback extends LvHttpCallback<BaseRes> {

    public NovelRequestCallback(NovelActivity activity, String tag) {
        super(tag);
    }

    @Override
    public void onLvSuccess(BaseRes novelData) {
    }

}
