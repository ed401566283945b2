/*
 * HTTP callback for TaskFragment's check-in reward exchange that shows the outcome as a toast and
 * refreshes the fragment on success.
 */
package app.home.handlers;

import com.lorretec.lv.base.http.BaseRes;
import com.lorretec.lv.base.http.callback.LvHttpCallback;
import com.lorretec.lv.base.utils.ToastUtils;
import com.miveza.mh.ui.home.TaskFragment;

/**
 * Answer of the check-in reward exchange: a toast, and on success the check-in days reloaded.
 */
public class TaskExchangeCallback extends LvHttpCallback<BaseRes> {
    public final TaskFragment fragment;

    public TaskExchangeCallback(TaskFragment fragment) {
        // The request tag is fixed as "signInExchange".
        super("signInExchange");
        this.fragment = fragment;
    }

    @Override
    public void onLvSuccess(BaseRes res) {
        // Only code 200 reloads the fragment's data; any other code just shows the server's
        // message.
        if (res.getCode() == 200) {
            ToastUtils.getInstance().showWeak("领取成功");
            fragment.loadData();
        } else {
            ToastUtils.getInstance().showWeak(res.getMsg());
        }
    }
}
