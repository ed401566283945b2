/*
 * Decides what a gold-pay tap on the detail screen does. With enough gold it opens the contact
 * input dialog, handled by DetailContactCallback; otherwise it shows a pay-fail dialog.
 */
package app.home.handlers;

import com.miveza.mh.ui.home.OnlinePlayDetailActivity;
import com.miveza.mh.utils.FastDialogUtils;

final public class DetailGoldPayCallback implements FastDialogUtils.OnGoldPayClickCallback{
    public final OnlinePlayDetailActivity activity;
    public DetailGoldPayCallback(OnlinePlayDetailActivity activity) {this.activity = activity;}

    @Override
    public void onGoldPayClick() {
        final OnlinePlayDetailActivity activity = this.activity;
        // Nothing happens until DetailUserObserver has delivered an account.
        if (activity.userAccount == null) return;
        // A balance equal to the unlock price counts as enough.
        if (activity.userAccount.getGold() >= activity.engagementBean.getUnlockGold()) {
            FastDialogUtils.getInstance().showInputDialog(activity.contextRef.get(), new DetailContactCallback(activity));
        } else {
            FastDialogUtils.getInstance().createPayFailDialog(activity.contextRef.get(), "购买失败", "金币不足暂时无法购买", "立即充值");
        }
    }
}
