/*
 * Builds the home tab: a scrolling list of videos with a banner header, and below it a pager of
 * four ranking tabs. initViews sets up the list and header, then, if the network is up, requests
 * the banner through HomeIndexBannerCallback. loadIndexData fetches the video feed, inserts ad
 * rows into it, and builds the tabs and pager inside its success callback. The tabs, the pager
 * adapter and the tab-selected listener share tabTitles, tabFragments and updateTabStyle.
 * updateTabStyle needs each tab to carry the tab_layout_index_text custom view.
 */
package com.miveza.mh.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.androidjks.xb.d1693224305748200505.R;
import com.lorretec.lv.base.bean.AdInfoBean;
import com.lorretec.lv.base.http.BaseRes;
import com.lorretec.lv.base.ui.LazyFragment;
import com.lorretec.lv.base.utils.AdUtils;
import com.lorretec.lv.base.utils.NetUtil;
import com.lorretec.lv.base.utils.UiUtils;
import com.google.android.material.tabs.TabLayout;
import com.miveza.mh.bean.HomeIndexVideoBean;
import com.miveza.mh.bean.IndexBannerBean;
import com.miveza.mh.databinding.FragmentIndexBinding;
import com.miveza.mh.ui.home.adapter.HomeIndexVideoAdapter;
import com.miveza.mh.widget.GridSpaceItemDecoration;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.request.GetRequest;
import com.youth.banner.Banner;
import com.youth.banner.indicator.Indicator;

import app.common.util.StringHelper;
import com.lorretec.lv.base.http.AppConfig;
import com.lorretec.lv.base.http.callback.LvHttpCallback;
import app.AdJumpHandler;
import app.home.handlers.HomeIndexBannerCallback;
import app.home.handlers.HomeIndexTabSelectedListener;
import app.home.handlers.IndexRetryClickListener;

import java.util.ArrayList;
import java.util.List;

public class HomeIndexFragment extends LazyFragment<FragmentIndexBinding> {

    /**
     * Tab labels, refilled in the success callback before tab pages and custom views are built
     * from them; the order gives page order and each page's index argument.
     */
    public List<String> tabTitles = new ArrayList<>();
    public List<IndexBannerBean> bannerList;

    /**
     * Banner view from the list header, kept as a field so code outside initViews can reach it.
     */
    public Banner banner;

    public HomeIndexVideoAdapter videoAdapter;

    /**
     * Page fragments for the pager; TabPagerAdapter holds this same list object, so changes here
     * change what the pager serves.
     */
    public ArrayList<LazyFragment> tabFragments = new ArrayList<>();
    public TabPagerAdapter pagerAdapter;

    public AdJumpHandler adJumpHandler;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_index;
    }

    @Override
    public void initViews() {
        // The header must be inflated with the RecyclerView as parent (attach false) so its layout
        // params match, then registered as a header view after the adapter is set.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.addItemDecoration(new GridSpaceItemDecoration(1, UiUtils.dp2px(10), 0));
        View headerView = LayoutInflater.from(getContext()).inflate(R.layout.header_index, binding.recyclerView, false);
        banner = headerView.findViewById(R.id.bannerView);
        Indicator indicator = headerView.findViewById(R.id.indicator);
        // The indicator is a separate view in the header layout, so false keeps the banner from
        // adding its own indicator.
        banner.setIndicator(indicator, false);
        videoAdapter = new HomeIndexVideoAdapter(getActivity());
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setAdapter(videoAdapter);
        binding.recyclerView.addHeaderView(headerView);

        binding.statusLayout.setOnRetryListener(new IndexRetryClickListener(this));
        // With no network the status layout shows its no-network state and no request is sent; the
        // retry listener set just above handles recovery.
        if (!NetUtil.isNetworkAvailable()) {
            binding.statusLayout.showNoNet();
        } else {
            binding.statusLayout.showLoading();
            String url = StringHelper.buildUrl(AppConfig.ApiConfig.baseUrl, new StringBuilder(), "/api/sys/index/banner");
            LvHttpCallback callback = new HomeIndexBannerCallback(this);
            // NO_CACHE fetches from the network every time; the callback's tag is used as the
            // request tag.
            new GetRequest<>(url).tag(callback.getTag()).cacheKey(url).cacheMode(CacheMode.NO_CACHE).execute(callback);
        }

    }


    /**
     * Recolours a tab's title for the selected or unselected state. It inflates
     * tab_layout_index_text if the tab has no custom view yet, so tv_index_title can always be
     * found.
     */
    public void updateTabStyle(TabLayout.Tab tab, boolean selected) {
        if (tab.getCustomView() == null) {
            tab.setCustomView(R.layout.tab_layout_index_text);
        }
        TextView indexTitleTxt = tab.getCustomView().findViewById(R.id.tv_index_title);

        if (selected) {
            indexTitleTxt.setTextColor(getResources().getColor(R.color.mainSelect));
        } else {
            indexTitleTxt.setTextColor(getResources().getColor(org.dsq.library.R.color.color_333333));
        }
    }

    /**
     * Tab and page selected by default after the pager is built.
     */
    public static final int initialPosition = 0;

    /**
     * Requests the video feed and, on success, fills the list and builds the four ranking tabs;
     * the HTTP callback does all the work.
     */
    public final void loadIndexData() {
        String url = StringHelper.buildUrl(AppConfig.ApiConfig.baseUrl, new StringBuilder(), "/api/video/box/indexData");
        LvHttpCallback callback = new LvHttpCallback<BaseRes<HomeIndexVideoBean>>("") {

            @Override
            public void onLvSuccess(BaseRes<HomeIndexVideoBean> response) {
                // The response can arrive after the view is destroyed; a null binding means there
                // is nothing left to update.
                if (binding != null) {
                    binding.statusLayout.hideLoading();
                    if (response.getCode() == 200) {
                        // Data that is missing or empty shows the empty state instead of the list,
                        // but the tabs below are built anyway.
                        if (response.getData() != null && response.getData().getData() != null && response.getData().getData().size() > 0) {
                            //首页视频列表
                            List<HomeIndexVideoBean> videoBeans = new ArrayList<>(response.getData().getData());
                            int count = 0;//计数器
                            // The interval is how many feed items pass before an ad row is
                            // inserted. For interval 2 and items A B C D E, the loop gives A B ad
                            // C D ad E: each insertion shifts later items right, and count
                            // restarts at 0.
                            int interval = AdUtils.getInstance().getAdIntervalNum("HORIZONTAL");//插入的位置
                            AdInfoBean adWeight = AdUtils.getInstance().getAdWeight("HORIZONTAL");//本条广告
                            if (adWeight != null) {
                                for (int i = 0; i < videoBeans.size(); i++) {
                                    if (count == interval) {
                                        HomeIndexVideoBean bean = new HomeIndexVideoBean();
                                        // Category 99 marks the row as an ad for the adapter; the
                                        // row carries only the ad info, with no video fields.
                                        bean.setCategory(99);
                                        bean.setAdInfoBean(adWeight);
                                        videoBeans.add(i, bean);
                                        count = 0;
                                    } else {
                                        count++;
                                    }
                                }
                            }
                            videoAdapter.setData(videoBeans);
                        } else {
                            binding.statusLayout.showEmpty();
                        }
                    }

                    tabTitles.clear();
                    tabTitles.add("电影总榜单");
                    tabTitles.add("电视总榜单");
                    tabTitles.add("动漫总榜单");
                    tabTitles.add("综艺总榜单");

                    for (int i = 0; i < tabTitles.size(); i++) {
                        // The second argument selects only the first tab added, when the layout is
                        // still empty.
                        binding.tabLayout.addTab(binding.tabLayout.newTab(), binding.tabLayout.getTabCount() == 0);

                        Bundle bundle = new Bundle();
                        // Page indices run from 1 to 4, matching the tab title order;
                        // IndexTotalListFragment reads this key in setArguments.
                        bundle.putInt("index", i + 1);
                        IndexTotalListFragment listFragment = new IndexTotalListFragment();
                        listFragment.setArguments(bundle);
                        tabFragments.add(listFragment);
                    }
                    pagerAdapter = new TabPagerAdapter(tabFragments, getChildFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
                    binding.viewPager.setAdapter(pagerAdapter);
                    // The limit equals the page count, so every page stays alive once created and
                    // is not rebuilt when the user swipes away.
                    binding.viewPager.setOffscreenPageLimit(tabTitles.size());
                    // setupWithViewPager repopulates the tabs from the adapter. TabPagerAdapter gives no
                    // page titles, so the text comes from the custom views set below.
                    binding.tabLayout.setupWithViewPager(binding.viewPager);
                    //遍历每个tab设置自定义布局
                    for (int i = 0; i < tabTitles.size(); i++) {

                        TabLayout.Tab tabItem = binding.tabLayout.getTabAt(i);
                        // Tabs that already have a custom view are left as they are, so this pass
                        // only fills tabs that lack one.
                        if (!(tabItem.getCustomView() == null)) {
                            continue;
                        }
                        //设置每个tab为自定义的样式
                        String title = tabTitles.get(i);
                        View tabView = View.inflate(getActivity(), R.layout.tab_layout_index_text, null);
                        TextView indexTitleTxt = tabView.findViewById(R.id.tv_index_title);

                        indexTitleTxt.setText(title);

                        indexTitleTxt.setTextColor(getResources().getColor(org.dsq.library.R.color.color_333333));
                        tabItem.setCustomView(tabView);
                    }


                    // The loop gave every tab the unselected colour, so the initial tab is
                    // recoloured as selected before the listener takes over.
                    updateTabStyle(binding.tabLayout.getTabAt(initialPosition), true);


                    binding.viewPager.setCurrentItem(initialPosition);
                    //注册tab选中监听，已存在则不重复添加
                    HomeIndexTabSelectedListener tabSelectedListener = new HomeIndexTabSelectedListener(HomeIndexFragment.this);
                    // The listener gets the fragment so it can call updateTabStyle when the
                    // selection changes.
                    binding.tabLayout.addOnTabSelectedListener(tabSelectedListener);
                }
            }
        };
        new GetRequest<>(url).tag(callback.getTag()).cacheKey(url).cacheMode(CacheMode.NO_CACHE).execute(callback);
    }


    /**
     * Serves pages from the shared fragment list by position; the count is the list size.
     */
    public class TabPagerAdapter extends FragmentStatePagerAdapter {

        public List<LazyFragment> fragments;

        public TabPagerAdapter(List<LazyFragment> fragments, FragmentManager fm, int behavior) {
            super(fm, behavior);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }

}
