/*
 * LiveData observer for OnlinePlayActivity that stores each new offer on the activity, writes its
 * summary text and hides the overlay or posts a runnable, depending on whether it is unlocked.
 */
package app.home.handlers;

import android.view.View;

import androidx.lifecycle.Observer;

import com.miveza.mh.bean.EngagementBean;
import com.miveza.mh.ui.home.OnlinePlayActivity;

/**
 * Shows a loaded offer on the online-play page; an unpaid one goes under the overlay.
 */
public final class OnlinePlayCallback implements Observer<EngagementBean> {
    public final OnlinePlayActivity activity;

    public OnlinePlayCallback(OnlinePlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(EngagementBean bean) {
        activity.engagementBean = bean;
        // Example: nickname A, age 25, city C, locked with unlockGold 80 gives "A 25岁 C" and a
        // second line "80金币"; once unlocked the second line is 联系方式： followed by the contact
        // detail.
        activity.binding.contentText.setText(bean.getNickName() + " " + bean.getAge() + "岁 " + bean.getCityName()
                + (bean.isUnlocked() ? "\n联系方式：" + bean.getContactDtl() : "\n" + bean.getUnlockGold() + "金币"));
        // A locked offer hands OnlinePlayShowRunnable to the root view's post, so it runs later on
        // the UI thread and not inside onChanged.
        if (bean.isUnlocked()) activity.binding.overlayView.setVisibility(View.GONE);
        else activity.binding.getRoot().post(new OnlinePlayShowRunnable(this));
    }
}
