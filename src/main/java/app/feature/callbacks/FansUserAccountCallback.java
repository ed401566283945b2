/*
 * Replaces the locally stored user account with the one in the response; a non-200 code or missing
 * data leaves the stored account as it was.
 */
package app.feature.callbacks;

import com.lorretec.lv.base.bean.UserAccount;
import com.lorretec.lv.base.http.BaseRes;
import com.lorretec.lv.base.utils.SpUtils;
import com.miveza.mh.ui.feature.FansActivity;

import com.lorretec.lv.base.http.callback.LvHttpCallback;

public class FansUserAccountCallback extends LvHttpCallback<BaseRes<UserAccount>> {
    public FansUserAccountCallback(FansActivity activity, String txt) {
        super(txt);
    }

    @Override
    public void onLvSuccess(BaseRes<UserAccount> obj) {
        BaseRes<UserAccount> res = (BaseRes<UserAccount>) obj;
        if (res.getCode() == 200 && res.getData() != null) {
            UserAccount userAccount = res.getData();
            // The whole stored account, including its gold, is overwritten by the server copy.
            SpUtils.getInstance().setUserAccount(userAccount);
        }
    }
}
