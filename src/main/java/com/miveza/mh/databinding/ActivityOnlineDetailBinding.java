/*
 * Finds the offer detail screen's views once: a ViewPager2 of media with its index text, the name,
 * service time and unlock price texts, the close, unlock and play actions, and a status layout.
 * setBean then writes only the name and service time; it does not touch tvUnlockGold or the pager.
 */
package com.miveza.mh.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lorretec.lv.base.view.StatusControlLayout;
import com.miveza.mh.R;
import com.miveza.mh.bean.EngagementBean;

/**
 * Binding of activity_online_detail.xml: its views by id and its variables.
 */
public class ActivityOnlineDetailBinding extends ViewDataBinding {
    public final ViewPager2 viewPager;
    public final TextView closeView;
    public final TextView tvImageIndex;
    public final TextView tvNickName;
    public final TextView tvServiceTime;
    public final TextView tvUnlockGold;
    public final TextView unlockView;
    public final TextView onlinePlayView;
    public final StatusControlLayout statusLayout;

    public ActivityOnlineDetailBinding(View root) {
        super(root);
        viewPager = root.findViewById(R.id.view_pager);
        closeView = root.findViewById(R.id.close_view);
        tvImageIndex = root.findViewById(R.id.tv_image_index);
        tvNickName = root.findViewById(R.id.tv_nick_name);
        tvServiceTime = root.findViewById(R.id.tv_service_time);
        tvUnlockGold = root.findViewById(R.id.tv_unlock_gold);
        unlockView = root.findViewById(R.id.unlock_view);
        onlinePlayView = root.findViewById(R.id.online_play_view);
        statusLayout = root.findViewById(R.id.status_layout);
    }

    /** Shows the offer's name and service time. */
    public void setBean(EngagementBean bean) {
        // bean must not be null. A null name or service time shows as empty text, since setText
        // treats null as empty.
        tvNickName.setText(bean.getNickName());
        tvServiceTime.setText(bean.getServiceTime());
    }
}
