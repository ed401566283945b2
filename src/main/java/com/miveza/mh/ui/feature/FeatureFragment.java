/*
 * Requests the deduct type data for the promo cover through FeatureHomeCallback and wires the
 * cover and search buttons to listener classes. It then builds a fixed list of pages, one filter
 * page per category followed by four fixed pages, puts them in a pager and ties the scrollable tab
 * row to it with custom tab views. highlightTab does all tab styling, both for the initial state
 * and for the selection listener. The countdown timer is not started here, but it is cancelled
 * when the view is destroyed.
 */
package com.miveza.mh.ui.feature;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.lorretec.lv.base.http.AppConfig;
import com.lorretec.lv.base.ui.LazyFragment;
import com.lzy.okgo.request.GetRequest;
import com.miveza.mh.R;
import com.miveza.mh.bean.DeductTypeBean;
import com.miveza.mh.databinding.FragmentFeatureBinding;

import java.util.ArrayList;
import java.util.List;

import app.AdJumpHandler;
import app.feature.callbacks.FeatureBannerClickListener;
import app.feature.callbacks.FeatureHomeCallback;
import app.feature.callbacks.FeatureSearchClickListener;
import app.feature.callbacks.FeatureTabSelectedListener;

/**
 * Feature page: filter pages per category, bloggers, channels, novels and the follow feed in
 * tabs, a search button and a promo cover with its countdown.
 */
public class FeatureFragment extends LazyFragment<FragmentFeatureBinding> {

    /**
     * This order fixes both the tab order and the ids given to the filter pages below.
     */
    private static final String[] CATEGORIES = {"电影", "电视剧", "动漫", "综艺", "纪录片", "短视频"};

    public CountDownTimer countDownTimer;
    public AdJumpHandler adJumpHandler;
    public DeductTypeBean banner;

    /** Holds the fragment for the promo cover's tap. */
    public static class BannerHolder {
        public final FeatureFragment fragment;

        public BannerHolder(FeatureFragment fragment) {
            this.fragment = fragment;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_feature;
    }

    @Override
    public void initViews() {
        FeatureHomeCallback callback = new FeatureHomeCallback(this, "featureDeduct");
        new GetRequest<>(AppConfig.ApiConfig.baseUrl + "/api/deduct/type").tag(callback.getTag()).execute(callback);
        binding.coverImage.setOnClickListener(new FeatureBannerClickListener(new BannerHolder(this)));
        binding.searchButton.setOnClickListener(new FeatureSearchClickListener(this));

        List<Fragment> pages = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < CATEGORIES.length; i++) {
            Bundle args = new Bundle();
            // Ids start at 1, e.g. "综艺" at index 3 gets id 4.
            args.putInt("id", i + 1);
            args.putString("title", CATEGORIES[i]);
            FeatureFilterFragment page = new FeatureFilterFragment();
            page.setArguments(args);
            pages.add(page);
            titles.add(CATEGORIES[i]);
        }
        // The four fixed pages follow the six categories, so their tabs sit at positions 6 to 9.
        pages.add(new FilterBloggerFragment());
        titles.add("博主");
        pages.add(new FeatureChannelFragment());
        titles.add("频道");
        pages.add(new NovelSecondFragment());
        titles.add("小说");
        pages.add(new VideoFollowBrushFragment());
        titles.add("关注");
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT resumes only the visible page, so off-screen pages
        // stop at STARTED. getItem returns the pre-built instances.
        binding.viewPager.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return pages.get(position);
            }

            @Override
            public int getCount() {
                return pages.size();
            }
        });
        binding.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        // setupWithViewPager rebuilds the tabs from the adapter, so custom views must be set after
        // this call.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        for (int i = 0; i < titles.size(); i++) {
            TabLayout.Tab tab = binding.tabLayout.getTabAt(i);
            // Titles come from the titles list, because the adapter supplies no page titles.
            tab.setCustomView(R.layout.tab_layout_home_text);
            ((TextView) tab.getCustomView().findViewById(R.id.tv_title)).setText(titles.get(i));
            // Only tab 0 starts highlighted, matching the pager's first page.
            highlightTab(tab, i == 0);
        }
        // Attached after the initial styling, so it handles only later selections.
        binding.tabLayout.addOnTabSelectedListener(new FeatureTabSelectedListener(this));
    }

    /** Styles a tab as HomeFragment does: green with its line when selected. */
    public void highlightTab(TabLayout.Tab tab, boolean selected) {
        TextView titleView = tab.getCustomView().findViewById(R.id.tv_title);
        tab.getCustomView().findViewById(R.id.tab_line).setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
        // Resource 0 removes the background from an unselected tab.
        titleView.setBackgroundResource(selected ? R.drawable.bg_home_tab : 0);
        // The colours are ARGB: opaque green when selected, otherwise white at alpha 0xCC, about
        // 80 percent.
        titleView.setTextColor(selected ? 0xFF469D2F : 0xCCFFFFFF);
    }

    @Override
    public void onDestroyView() {
        // Cancelling stops further ticks once the view is gone; setting it to null marks that no
        // timer is running.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroyView();
    }
}
