/*
 * Handles the user-info reply for a blogger's home page and builds the page from it. It stores the
 * user on the activity and fills the header and follow state. It then derives the tab titles,
 * creates one fragment per title, wires the pager adapter, tab layout and custom tab views, and
 * selects the first tab. All state lives in public fields of the passed BloggerUserHomeActivity,
 * so this callback writes directly into userInfo, fansCount, tabTitles, fragments and
 * fragmentAdapter. The steps run in this order because the tab views can only be attached after
 * the pager has populated the tab layout.
 */
package app.home.handlers;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;

import com.androidjks.xb.app.R;
import com.lorretec.lv.base.bean.UserInfo;
import com.lorretec.lv.base.http.BaseRes;
import com.google.android.material.tabs.TabLayout;
import com.miveza.mh.ui.community.fragment.CommunityPostFragment;
import com.miveza.mh.ui.home.BloggerCollectionFragment;
import com.miveza.mh.ui.home.BloggerLongVideoFragment;
import com.miveza.mh.ui.home.BloggerShortVideoOrFansFragment;
import com.miveza.mh.ui.home.BloggerUserHomeActivity;

import app.common.image.ImageLoader;
import com.lorretec.lv.base.http.callback.LvHttpCallback;

public class BloggerUserInfoCallback extends LvHttpCallback<BaseRes<UserInfo>> {

    public final BloggerUserHomeActivity activity;

    public BloggerUserInfoCallback(BloggerUserHomeActivity activity, String tag) {
        super(tag);
        this.activity = activity;
    }

    @Override
    public void onLvSuccess(BaseRes<UserInfo> res) {
        // Any code other than 200, or a reply without user data, leaves the screen as it is, and
        // the loading dialog stays open, since it is only cancelled at the end of this branch.
        if (res.getCode() == 200 && res.getData() != null) {
            activity.userInfo = res.getData();
            if (activity.userInfo != null) {
                activity.fansCount = activity.userInfo.getBu();
                activity.binding.setUserInfo(activity.userInfo);
                ImageLoader.loadImage(activity, activity.binding.ivLogo, activity.userInfo.getLogo());
                // The follow view is made visible only when the viewed user is not the signed-in
                // user; otherwise it keeps whatever visibility the layout gave it.
                if (activity.currentUser.getUserId() != activity.userInfo.getUserId()) {
                    activity.binding.attentionView.setVisibility(View.VISIBLE);
                }
                activity.updateAttention(activity.userInfo.isAttentionHe());
            }
            // Titles are rebuilt on each successful reply and each carries its count, e.g. a
            // long-video count of 12 gives "长视频12".
            activity.tabTitles.clear();
            activity.tabTitles.add("长视频" + activity.userInfo.getLongVideoNum());
            activity.tabTitles.add("短视频" + activity.userInfo.getShortVideoNum());
            activity.tabTitles.add("动态" + activity.userInfo.getWorkNum());
            //博主身份
            if (activity.userInfo.isBlogger()) {
                activity.tabTitles.add("粉丝团");
                activity.tabTitles.add("合集");
                activity.binding.bloggerView.setVisibility(View.VISIBLE);
            }else {
                activity.binding.bloggerView.setVisibility(View.GONE);
            }

            // Fragments are appended in tab order from index 0 to 4, so fragment i backs title i.
            // For a non-blogger the loop stops at 2, and the fan and collection pages are never
            // created.
            for (int i = 0; i < activity.tabTitles.size(); i++) {
                TabLayout.Tab tab = activity.binding.tabLayout.newTab();
                // Only the first tab added while the layout is still empty is marked selected.
                activity.binding.tabLayout.addTab(tab, activity.binding.tabLayout.getTabCount() == 0);
                if (i == 0) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("userId", activity.userId);
                    bundle.putInt("video", 1);
                    bundle.putInt("featuredOrFans", 1);
                    BloggerLongVideoFragment longVideoFragment = new BloggerLongVideoFragment();
                    longVideoFragment.setArguments(bundle);
                    activity.fragments.add(longVideoFragment);
                }else if (i == 1) {
                    activity.fragments.add(BloggerShortVideoOrFansFragment.newInstance(activity.userId, 2, 1));
                }else if (i == 2) {
                    activity.fragments.add(CommunityPostFragment.newInstance(5, activity.userId));
                }else if (i == 3) {
                    activity.fragments.add(BloggerShortVideoOrFansFragment.newInstance(activity.userId, 0, 2));
                }else if (i == 4) {
                    activity.fragments.add(BloggerCollectionFragment.newInstance(activity.userId));//合集
                }
            }
            // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the page on screen is resumed, and
            // the others stay merely started.
            activity.fragmentAdapter = activity.new FragmentAdapter(activity.fragments, activity.getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, null);
            activity.binding.viewPager.setAdapter(activity.fragmentAdapter);
            // The offscreen limit equals the tab count (3 or 5), so every page stays attached once
            // it is created.
            activity.binding.viewPager.setOffscreenPageLimit(activity.tabTitles.size());
            // setupWithViewPager rebuilds the tabs from the adapter, which is why the custom views
            // are attached in the next loop rather than to the tabs added above.
            activity.binding.tabLayout.setupWithViewPager(activity.binding.viewPager);
            for (int i = 0; i < activity.tabTitles.size(); i++){
                // Each tab without a custom view gets a bold 16dp title in semi-transparent white.
                // Tabs that already have one are left as they are.
                if (activity.binding.tabLayout.getTabAt(i).getCustomView() == null) {
                    TabLayout.Tab tab = activity.binding.tabLayout.getTabAt(i);
                    String title = activity.tabTitles.get(i);
                    View tabView = View.inflate(activity, R.layout.tab_layout_blogger_text, null);
                    TextView tvTitle = tabView.findViewById(org.dsq.library.R.id.tv_title);
                    tvTitle.setText(title);
                    tvTitle.setVisibility(View.VISIBLE);
                    tvTitle.setTypeface(Typeface.DEFAULT_BOLD);
                    tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16.0F);
                    tvTitle.setTextColor(Color.parseColor("#99FFFFFF"));
                    tab.setCustomView(tabView);
                }
            }
            // The first tab is given its selected style directly, because the listener added next
            // only reacts to later selection changes.
            TabLayout.Tab tab = activity.binding.tabLayout.getTabAt(0);
            activity.updateTabStyle(tab,true);
            activity.binding.tabLayout.addOnTabSelectedListener(new BloggerTabSelectedListener(activity));
            activity.binding.viewPager.setCurrentItem(0);
            this.activity.loadingDialog.cancel();
        }
    }
}
