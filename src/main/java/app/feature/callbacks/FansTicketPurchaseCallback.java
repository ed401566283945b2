/*
 * Handles the reply to a fan-ticket purchase. Any open progress dialog is closed first. On code
 * 200 it charges the ticket price against the cached account, saves it, hides the join button,
 * shows a success toast and reloads the list from page 1. Code 1019 opens the gold dialog, and any
 * other code toasts the server message.
 */
package app.feature.callbacks;

import android.view.View;

import com.lorretec.lv.base.bean.UserAccount;
import com.lorretec.lv.base.http.BaseRes;
import com.lorretec.lv.base.utils.SpUtils;
import com.lorretec.lv.base.utils.ToastUtils;
import com.miveza.mh.bean.FansTicketBean;
import com.miveza.mh.ui.feature.FansActivity;
import com.miveza.mh.utils.FastDialogUtils;

import com.lorretec.lv.base.http.callback.LvHttpCallback;

public class FansTicketPurchaseCallback extends LvHttpCallback<BaseRes> {
    public final FansActivity activity;
    public final UserAccount account;
    public final FansTicketBean.FansTicketData ticketData;

    public FansTicketPurchaseCallback(FansActivity activity, String txt, UserAccount account, FansTicketBean.FansTicketData ticketData) {
        super(txt);
        this.activity = activity;
        this.account = account;
        this.ticketData = ticketData;
    }

    @Override
    public void onLvSuccess(BaseRes obj) {
        BaseRes res = (BaseRes) obj;
        // A null binding means the activity's views are gone, so the reply is dropped before any
        // view is touched.
        if (activity.binding == null) {
            return;
        }
        if (activity.dialog != null && activity.dialog.isShowing()) {
            activity.dialog.dismiss();
        }

        if (res.getCode() == 200) {
            // Balance is updated locally: 100 gold and a price of 30 leave 70, which is then
            // saved.
            account.setGold(account.getGold() - ticketData.getTicketPrice());
            SpUtils.getInstance().setUserAccount(account);
            activity.binding.btnJoin.setVisibility(View.GONE);
            ToastUtils.getInstance().showCorrect("购买成功");
            // Paging restarts at 1 before the reload, so the list is rebuilt from its first page.
            activity.page = 1;
            activity.loadList(activity.loadType);
        } else if (res.getCode() == 1019) {
            // not enough gold
            FastDialogUtils.getInstance().createGoldDialog(activity);
        } else {
            ToastUtils.getInstance().showWrong(res.getMsg());
        }
    }
}
