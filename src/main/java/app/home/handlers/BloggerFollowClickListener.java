/*
 * Toggles whether the user follows a blogger from the blogger's home page. It sends the current
 * follow state to the attention model and then flips that state locally. It refreshes the follow
 * button, changes the shown fan count by one and rebinds the user info. Last, it posts a
 * FollowBloggerEvent with the new state through EventBus.
 */
package app.home.handlers;

import android.view.View;

import com.lorretec.lv.base.bean.event.FollowBloggerEvent;
import com.miveza.mh.ui.home.BloggerUserHomeActivity;
import org.greenrobot.eventbus.EventBus;

public final class BloggerFollowClickListener implements View.OnClickListener {
    public final BloggerUserHomeActivity activity;

    public BloggerFollowClickListener(BloggerUserHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // This reads the follow state before the next line flips it, so the model gets the old
        // state.
        activity.attentionModel.updateAttention(activity.userId, activity.userInfo.isAttentionHe());
        activity.userInfo.setAttentionHe(!activity.userInfo.isAttentionHe());
        activity.updateAttention(activity.userInfo.isAttentionHe());
        // Example: following a blogger with 10 fans shows 11; unfollowing again shows 10.
        if (activity.userInfo.isAttentionHe()) {
            activity.fansCount++;
        } else {
            activity.fansCount--;
        }
        activity.userInfo.setBu(activity.fansCount);
        activity.binding.setUserInfo(activity.userInfo);
        EventBus.getDefault().post(new FollowBloggerEvent(activity.userInfo.isAttentionHe(), activity.userId));
    }
}
