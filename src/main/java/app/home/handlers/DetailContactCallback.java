/*
 * Receives the contact text typed into the unlock input dialog. It stores the text on the
 * activity's current EngagementBean and asks the EngagementViewModel to unlock that bean.
 */
package app.home.handlers;

import com.miveza.mh.bean.EngagementBean;
import com.miveza.mh.ui.home.OnlinePlayDetailActivity;
import com.miveza.mh.utils.FastDialogUtils;
import com.miveza.mh.viewmodel.EngagementViewModel;

final public class DetailContactCallback implements FastDialogUtils.OnContactListener{
    public final OnlinePlayDetailActivity activity;
    public DetailContactCallback(OnlinePlayDetailActivity activity){this.activity = activity;}

    @Override
    public void onContact(String s) {
        OnlinePlayDetailActivity activity = this.activity;
        EngagementBean engagementBean = activity.engagementBean;
        // This must run before unlock so that the bean passed to the view model carries the
        // contact detail.
        engagementBean.setContactDtl(s);
        EngagementViewModel viewModel = activity.getViewModel();
        EngagementBean bean = activity.engagementBean;
        viewModel.unlock(bean);
    }
}
