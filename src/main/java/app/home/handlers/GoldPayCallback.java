/*
 * Handles a gold-pay tap on the online play screen. It compares the user's gold with the price
 * given at construction, then opens either the contact input dialog, handled by
 * PlayContactCallback, or a pay-fail dialog.
 */
package app.home.handlers;

import com.miveza.mh.ui.home.OnlinePlayActivity;
import com.miveza.mh.utils.FastDialogUtils;

final public class GoldPayCallback implements FastDialogUtils.OnGoldPayClickCallback{
    public final OnlinePlayActivity activity;
    public final int goldPrice;

    public GoldPayCallback(OnlinePlayActivity activity, int goldPrice){
        this.activity = activity;
        this.goldPrice = goldPrice;
    }
    @Override
    public void onGoldPayClick() {
        // userAccount must already be set, for example by PlayUserObserver. An equal balance
        // counts as enough.
        if (activity.userAccount.getGold() >= goldPrice) {
            FastDialogUtils.getInstance().showInputDialog(activity.contextRef.get(), new PlayContactCallback(activity));
        } else {
            FastDialogUtils.getInstance().createPayFailDialog(activity.contextRef.get(), "购买失败", "金币不足暂时无法购买", "立即充值");
        }
    }
}
