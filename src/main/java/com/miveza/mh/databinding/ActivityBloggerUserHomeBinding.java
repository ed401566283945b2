/*
 * Looks up the blogger home screen's views once, in the constructor, and keeps them in final
 * fields: back and action views, the logo, name and fans count texts, and a TabLayout with a
 * ViewPager for the pages. setUserInfo then writes the user's values into two of those views; the
 * logo is not set here.
 */
package com.miveza.mh.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lorretec.lv.base.bean.UserInfo;
import com.miveza.mh.R;

/**
 * Binding of activity_blogger_user_home.xml: its views by id and its variables.
 */
public class ActivityBloggerUserHomeBinding extends ViewDataBinding {
    public final TextView backView;
    public final ImageView ivLogo;
    public final TextView tvNickName;
    public final TextView tvFansCount;
    public final TextView attentionView;
    public final TextView bloggerView;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;

    public ActivityBloggerUserHomeBinding(View root) {
        super(root);
        // findViewById returns null when the layout lacks an id, so a renamed id shows up later as
        // a null field, not as an error here.
        backView = root.findViewById(R.id.back_view);
        ivLogo = root.findViewById(R.id.iv_logo);
        tvNickName = root.findViewById(R.id.tv_nick_name);
        tvFansCount = root.findViewById(R.id.tv_fans_count);
        attentionView = root.findViewById(R.id.attention_view);
        bloggerView = root.findViewById(R.id.blogger_view);
        tabLayout = root.findViewById(R.id.tab_layout);
        viewPager = root.findViewById(R.id.view_pager);
    }

    /** Shows the user's nickname and fans count. */
    public void setUserInfo(UserInfo userInfo) {
        // userInfo must not be null, since it is used without a check.
        tvNickName.setText(userInfo.getNickName());
        // String.valueOf turns the value into text; an int passed straight to setText would be
        // read as a string resource id.
        tvFansCount.setText(String.valueOf(userInfo.getBu()));
    }
}
