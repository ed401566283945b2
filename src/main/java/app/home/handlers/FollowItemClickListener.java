/*
 * Handles taps inside rows of the follow list, and only the follow button acts. It refuses to
 * follow oneself or to act offline. Otherwise it sends follow or unfollow to the fragment's view
 * model, flips the row's attention flag at once, refreshes that row and posts a FollowBloggerEvent
 * with the new state.
 */
package app.home.handlers;

import android.view.View;

import com.androidjks.xb.app.R;
import com.lorretec.lv.base.bean.VideoBean;
import com.lorretec.lv.base.bean.event.FollowBloggerEvent;
import com.lorretec.lv.base.utils.NetUtil;
import com.lorretec.lv.base.utils.SpUtils;
import com.lorretec.lv.base.utils.ToastUtils;
import com.lorretec.lv.base.utils.UiUtils;
import com.miveza.mh.ui.home.HomeFollowFragment;

import com.lorretec.lv.base.listener.ItemClickListener;
import org.greenrobot.eventbus.EventBus;

public class FollowItemClickListener implements ItemClickListener {
    public final HomeFollowFragment fragment;
    public FollowItemClickListener(HomeFollowFragment fragment){this.fragment = fragment;}

    @Override
    public void onItemClick(View view, int position) {
        if (fragment.isOnClick()){
            return;
        }
        VideoBean bean = fragment.adapter.getItem(position);
        final int viewId = view.getId();
        if (viewId == R.id.tv_follow){
            // Compares the row's user id with the signed-in user held by SpUtils.
            if (bean.getUserId() == SpUtils.getInstance().getUserInfo().getUserId()) {
                ToastUtils.getInstance().showSigh("不能关注自己");
                return;
            }
            if (!NetUtil.isNetworkAvailable()) {
                ToastUtils.getInstance().showWrong(UiUtils.getString(org.dsq.library.R.string.hit_no_net));
                return;
            }
            // The request is chosen from the state before the flip, so a followed row sends
            // unfollow.
            if (bean.isAttention()) {
                fragment.viewModel.unfollowBlogger(bean.getUserId());
            } else {
                fragment.viewModel.followBlogger(bean.getUserId());
            }
            bean.setAttention(!bean.isAttention());
            // Passing a payload asks the adapter for a partial update of only this row.
            fragment.adapter.notifyItemChanged(position,"payload");
            EventBus.getDefault().post(new FollowBloggerEvent(bean.isAttention(),bean.getUserId(),0));
        }
    }
}
