/*
 * Keeps the detail activity's userAccount set to each observed account value;
 * DetailGoldPayCallback reads it to compare gold against the unlock price.
 */
package app.home.handlers;

import androidx.lifecycle.Observer;

import com.lorretec.lv.base.bean.UserAccount;
import com.miveza.mh.ui.home.OnlinePlayDetailActivity;

final public class DetailUserObserver implements Observer{
    public final OnlinePlayDetailActivity activity;
    public DetailUserObserver(OnlinePlayDetailActivity activity){this.activity = activity;}
    @Override
    public void onChanged(Object value) {
        OnlinePlayDetailActivity activity = this.activity;
        UserAccount it = (UserAccount) value;
        activity.userAccount = it;
    }
}
