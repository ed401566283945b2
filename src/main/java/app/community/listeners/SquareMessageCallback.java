/*
 * Handles the response to posting a square message. It hides the loading dialog, then shows a
 * success toast on code 200 or the server's message for any other code.
 */
package app.community.listeners;

import com.lorretec.lv.base.http.BaseRes;
import com.lorretec.lv.base.utils.ToastUtils;
import com.miveza.mh.ui.community.fragment.SquareFragment;

import com.lorretec.lv.base.http.callback.LvHttpCallback;

public class SquareMessageCallback extends LvHttpCallback<BaseRes> {
    public final SquareFragment fragment;

    public SquareMessageCallback(SquareFragment fragment, String tag) {
        super(tag);
        this.fragment = fragment;
    }

    @Override
    public void onLvSuccess(BaseRes res) {
        // The dialog is hidden before the code check, so it closes on both success and failure.
        fragment.loadingDialog.hide();
        if (res.getCode() == 200) {
            ToastUtils.getInstance().showCorrect("留言成功");
        } else {
            ToastUtils.getInstance().showWrong(res.getMsg());
        }
    }
}
