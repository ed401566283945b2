/*
 * Puts a successful share-link response, unchanged, into the shareData of the ShareModel given at
 * construction. The tag goes to the LvHttpCallback base, and the activity argument is not kept.
 */
package core.app.main.ui.mine.model;

import com.lorretec.lv.base.http.BaseRes;
import com.lorretec.lv.base.http.callback.LvHttpCallback;
import com.miveza.mh.bean.ShareBean;
import com.miveza.mh.ui.mine.activity.ShareActivity;
import com.miveza.mh.ui.mine.model.ShareModel;

/**
 * Share-link answer (or a failure with code -1) into the model's shareData.
 */
public class ShareDataCallback extends LvHttpCallback<BaseRes<ShareBean>> {
    private final ShareModel model;

    public ShareDataCallback(ShareModel model, String tag, ShareActivity activity) {
        super(tag);
        this.model = model;
    }

    @Override
    public void onLvSuccess(BaseRes<ShareBean> response) {
        model.shareData.setValue(response);
    }
}
