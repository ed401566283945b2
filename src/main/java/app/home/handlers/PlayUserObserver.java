/*
 * Stores each observed account on the online play activity, where GoldPayCallback reads its gold,
 * and also passes it to SpUtils.setUserAccount.
 */
package app.home.handlers;

import androidx.lifecycle.Observer;

import com.lorretec.lv.base.bean.UserAccount;
import com.lorretec.lv.base.utils.SpUtils;
import com.miveza.mh.ui.home.OnlinePlayActivity;

final public class PlayUserObserver implements Observer{
    public final OnlinePlayActivity activity;
    public PlayUserObserver(OnlinePlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object value) {
        activity.userAccount = (UserAccount) value;
        SpUtils.getInstance().setUserAccount(activity.userAccount);
    }

}
