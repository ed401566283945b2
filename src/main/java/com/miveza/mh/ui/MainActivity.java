/*
 * Builds the bottom bar from the main_tabs string array and swaps the page fragment shown in
 * main_content when an entry is tapped. Tabs and pages share one index: initView gives each tab
 * its position, and show asks page for a new fragment and replaces the content at once. The
 * activity listens on the default EventBus only between onStart and onStop. A CategoryEvent
 * switches to the feature page and then selects one of its sub-pages.
 */
package com.miveza.mh.ui;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lorretec.lv.base.ui.BaseActivity;
import com.miveza.mh.R;
import com.miveza.mh.databinding.ActivityMainBinding;
import com.lorretec.lv.base.utils.SpUtils;
import com.miveza.mh.ui.community.fragment.SquareFragment;
import com.miveza.mh.ui.community.fragment.UserShortVideoFragment;
import com.miveza.mh.ui.feature.FeatureFragment;
import com.miveza.mh.ui.home.BloggerAttentionVideoFragment;
import com.miveza.mh.ui.home.HomeFollowFragment;
import com.miveza.mh.ui.home.HomeFragment;
import com.miveza.mh.ui.home.HomeIndexFragment;
import com.miveza.mh.ui.mine.activity.EditUserInfoActivity;
import com.miveza.mh.ui.mine.fragment.MineHistoryFragment;
import com.miveza.mh.ui.mine.fragment.MineLikeVideoFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.events.CategoryEvent;

/**
 * The app's start: a bottom bar over the top-level pages that no other screen hosts (home, index, feature,
 * square, the follow feeds and the user's own pages); its last entry opens the profile editor. While shown,
 * a category event (a ranking's "see more", the renew page's pay button) opens that category's page of 发现.
 */
public class MainActivity extends BaseActivity<ActivityMainBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        String[] titles = getResources().getStringArray(R.array.main_tabs);
        for (int i = 0; i < titles.length; i++) {
            TextView tab = (TextView) getLayoutInflater().inflate(R.layout.item_main_tab, binding.bottomBar, false);
            tab.setText(titles[i]);
            // A copy of i that is effectively final, so each click lambda captures its own tab's
            // index rather than the loop variable.
            int index = i;
            tab.setOnClickListener(view -> show(index));
            binding.bottomBar.addView(tab);
        }
        // Shows the first page on start; show also marks tab 0 as selected.
        show(0);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registered in onStart and unregistered in onStop, so category events posted while the
        // activity is stopped are not delivered here.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /** Category 1 movie, 2 TV, 3 cartoon, 4 variety: the first four pages of 发现. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCategoryEvent(CategoryEvent event) {
        // show uses commitNow, which is what lets findFragmentById return the new FeatureFragment
        // on the next line. Its binding is then used at once, so this relies on the fragment's
        // view existing after that commit.
        show(2);
        FeatureFragment feature = (FeatureFragment) getSupportFragmentManager().findFragmentById(R.id.main_content);
        // The event index is 1-based: index 3 selects pager item 2.
        feature.binding.viewPager.setCurrentItem(event.getIndex() - 1);
    }

    private void show(int index) {
        Fragment page = page(index);
        // A null page means the profile editor. It starts as a new screen, and the tab selection
        // and the current content stay as they were.
        if (page == null) {
            startActivity(new Intent(this, EditUserInfoActivity.class));
            return;
        }
        // Marks only the tab at index as selected.
        for (int i = 0; i < binding.bottomBar.getChildCount(); i++) {
            binding.bottomBar.getChildAt(i).setSelected(i == index);
        }
        // replace drops the current page, and commitNow applies it before show returns. Each call
        // builds a fresh fragment, so a page keeps no state between visits.
        getSupportFragmentManager().beginTransaction().replace(R.id.main_content, page).commitNow();
    }

    /** The page of a bottom-bar entry, in the order of R.array.main_tabs; null for the profile editor. */
    private Fragment page(int index) {
        // Any index other than 0 to 8 returns null, which show treats as the profile editor.
        switch (index) {
            case 0:
                return new HomeFragment();
            case 1:
                return new HomeIndexFragment();
            case 2:
                return new FeatureFragment();
            case 3:
                return new SquareFragment();
            case 4:
                return new HomeFollowFragment();
            case 5:
                return new BloggerAttentionVideoFragment();
            case 6:
                // Reads the stored user's id at tap time, so the page is built for the user logged
                // in at that moment.
                return UserShortVideoFragment.newInstance(SpUtils.getInstance().getUserInfo().getUserId());
            case 7:
                return new MineLikeVideoFragment();
            case 8:
                return new MineHistoryFragment();
            default:
                return null;
        }
    }
}
