/*
 * Profile screen of one blogger. initView reads the userId extra and the stored current user,
 * wires the follow, fans and back clicks, shows a progress dialog and requests the user info for
 * BloggerUserInfoCallback. The fields are public so the handler classes, which are built with this
 * activity, can read and set them. updateAttention and updateTabStyle restyle the follow button
 * and the tabs.
 */
package com.miveza.mh.ui.home;

import android.app.Dialog;
import android.graphics.Color;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.lorretec.lv.base.bean.UserInfo;
import com.lorretec.lv.base.dialog.ProgressBarDialog;
import com.lorretec.lv.base.http.AppConfig;
import com.lorretec.lv.base.http.BaseRes;
import com.lorretec.lv.base.ui.BaseActivity;
import com.lorretec.lv.base.utils.SpUtils;
import com.lzy.okgo.request.GetRequest;
import com.miveza.mh.R;
import com.miveza.mh.databinding.ActivityBloggerUserHomeBinding;
import com.miveza.mh.viewmodel.BloggerVideoModel;

import java.util.ArrayList;
import java.util.List;

import app.home.handlers.BloggerFansClickListener;
import app.home.handlers.BloggerFollowClickListener;
import app.home.handlers.BloggerUserHomeBackListener;
import app.home.handlers.BloggerUserInfoCallback;

/**
 * A blogger's profile ("userId"): avatar, fans, follow button and the tabs BloggerUserInfoCallback builds.
 */
public class BloggerUserHomeActivity extends BaseActivity<ActivityBloggerUserHomeBinding> {

    /**
     * Blogger whose profile is shown. It is 0 when the extra is missing, and is still requested as
     * userId=0.
     */
    public int userId;
    /**
     * Created with the activity itself, not through ViewModelProvider, so each new activity
     * instance gets a new one.
     */
    public BloggerVideoModel attentionModel = new BloggerVideoModel();
    public UserInfo userInfo;
    /**
     * Logged-in user as stored in SpUtils, read once in initView.
     */
    public UserInfo currentUser;
    public int fansCount;
    public List<String> tabTitles = new ArrayList<>();
    public ArrayList<Fragment> fragments = new ArrayList<>();
    public FragmentAdapter fragmentAdapter;
    /**
     * Created and shown in initView before the info request is sent.
     */
    public Dialog loadingDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_blogger_user_home;
    }

    @Override
    public void initView() {
        userId = getIntent().getIntExtra("userId", 0);
        currentUser = SpUtils.getInstance().getUserInfo();
        binding.attentionView.setOnClickListener(new BloggerFollowClickListener(this));
        binding.bloggerView.setOnClickListener(new BloggerFansClickListener(this));
        binding.backView.setOnClickListener(new BloggerUserHomeBackListener(this));
        loadingDialog = new ProgressBarDialog(this);
        loadingDialog.show();
        // The callback is built first so its tag can be put on the request; OkGo requests are
        // looked up by tag, for example to cancel them.
        BloggerUserInfoCallback callback = new BloggerUserInfoCallback(this, "userInfo");
        new GetRequest<BaseRes<UserInfo>>(AppConfig.ApiConfig.baseUrl + "/api/user/info?userId=" + userId)
                .tag(callback.getTag()).execute(callback);
    }

    /**
     * Text and background are set from one flag so they never disagree. True gives 已关注 (followed)
     * with bg_follow_ok_two; false gives 关注 (follow) with bg_follow.
     */
    public void updateAttention(boolean following) {
        binding.attentionView.setText(following ? "已关注" : "关注");
        binding.attentionView.setBackgroundResource(following ? R.drawable.bg_follow_ok_two : R.drawable.bg_follow);
    }

    public void updateTabStyle(TabLayout.Tab tab, boolean selected) {
        // Precondition: the tab must have a custom view that contains R.id.tv_title.
        TextView title = tab.getCustomView().findViewById(R.id.tv_title);
        // Selected tabs are opaque white; the others are #99FFFFFF, which is white with partial
        // alpha.
        title.setTextColor(selected ? Color.WHITE : Color.parseColor("#99FFFFFF"));
    }

    /**
     * Pager adapter over a list held by reference, so items added to that list later show only
     * after notifyDataSetChanged.
     */
    public class FragmentAdapter extends FragmentPagerAdapter {
        private final ArrayList<Fragment> list;

        /**
         * behavior is passed straight to FragmentPagerAdapter; the fourth parameter is never read.
         */
        public FragmentAdapter(ArrayList<Fragment> list, FragmentManager manager, int behavior, Object unused) {
            super(manager, behavior);
            this.list = list;
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls this only for positions it has no fragment for yet. The
            // position must be within the list.
            return list.get(position);
        }

        @Override
        public int getCount() {
            return list.size();
        }
    }
}
