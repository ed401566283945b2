/*
 * Builds the home screen as nine fixed tabs in a ViewPager, mapping each title to its own page
 * fragment and styling each tab through a custom title view. initViews also requests the deduct
 * type, registers with EventBus and selects the first tab; onTaskEvent later jumps to the task tab
 * from outside. The fragments and classifies lists are filled in the same order, so a tab's index
 * is the same in both lists and in the pager. onDestroy unregisters from EventBus and removes
 * three cache entries, one of them named like the deduct type callback.
 */
package com.miveza.mh.ui.home;

import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.androidjks.xb.main.R;
import com.lorretec.lv.base.bean.HomeClassifyBean;
import com.lorretec.lv.base.ui.LazyFragment;
import com.google.android.material.tabs.TabLayout;
import com.miveza.mh.databinding.FragmentHomeBinding;
import com.miveza.mh.ui.community.fragment.SquareHookUpFragment;
import com.miveza.mh.ui.feature.ActivityFragment;
import com.miveza.mh.ui.feature.HomeNewFragment;
import com.miveza.mh.ui.feature.HomeTiktokFragment;
import com.miveza.mh.ui.feature.MangaSecondFragment;
import com.miveza.mh.ui.feature.PhotoFragment;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.request.GetRequest;

import app.common.util.StringHelper;
import com.lorretec.lv.base.http.RequestCache;
import com.lorretec.lv.base.http.AppConfig;
import com.lorretec.lv.base.http.callback.LvHttpCallback;
import app.AdJumpHandler;
import app.events.DialogEvent;
import app.events.TaskEvent;

import app.home.handlers.HomeCountdownCallback;
import app.home.handlers.HomeNoopClick;
import app.home.handlers.HomeTabSelectListener;
import app.home.handlers.SearchOpenClick;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends LazyFragment<FragmentHomeBinding> {
    public static final int DEFAULT_POSITION = 0;
    public TabPagerAdapter pagerAdapter;
    /**
     * Key of a RequestCache entry that onDestroy clears; nothing else in this class reads it.
     */
    public String classifyCacheKey = "classifyList";
    public AdJumpHandler adJumpHandler;
    public CountDownTimer countDownTimer;
    public List<LazyFragment> fragments = new ArrayList<>();
    public List<HomeClassifyBean> classifies = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).titleBar(binding.topBar).init();
    }

    @Override
    public void initViews() {
        // This registration is matched by the unregister in onDestroy, so events stop once the
        // fragment is destroyed.
        EventBus.getDefault().register(this);
        binding.searchButton.setOnClickListener(new SearchOpenClick(this));
        binding.extraButton.setOnClickListener(new HomeNoopClick(this));
        // The deduct type request has caching off and carries its callback's tag. The callback is
        // built with the name "deductType", which onDestroy also removes from RequestCache.
        String deduct = StringHelper.buildUrl(AppConfig.Holder.INSTANCE, new StringBuilder(), "/api/deduct/type");
        LvHttpCallback deductCall = new HomeCountdownCallback(this, "deductType");
        GetRequest<Object> deductTypeRequest = new GetRequest<Object>(deduct)
                .tag(deductCall.getTag())
                .cacheKey(deduct)
                .cacheMode(CacheMode.NO_CACHE);//禁止缓存
        deductTypeRequest.execute(deductCall);
        // The nine titles fix the tab order, and each title's position is its pager index.
        ArrayList<HomeClassifyBean> tabClassifies = new ArrayList<>();
        tabClassifies.add(new HomeClassifyBean("推荐"));
        tabClassifies.add(new HomeClassifyBean("最新"));
        tabClassifies.add(new HomeClassifyBean("抖音"));
        tabClassifies.add(new HomeClassifyBean("约炮"));
        tabClassifies.add(new HomeClassifyBean("商城"));
        tabClassifies.add(new HomeClassifyBean("漫画"));
        tabClassifies.add(new HomeClassifyBean("写真"));
        tabClassifies.add(new HomeClassifyBean("任务"));
        tabClassifies.add(new HomeClassifyBean("活动"));
        classifies.addAll(tabClassifies);
        // Titles are matched by exact text. Any title not listed, here only "活动", falls through to
        // ActivityFragment.
        for (int i = 0; i < tabClassifies.size(); i++) {
            if ("推荐".equals(tabClassifies.get(i).getClassifyTitle())) {
                fragments.add(new HomeFeaturedFragment());
            } else if ("最新".equals(tabClassifies.get(i).getClassifyTitle())) {
                fragments.add(new HomeNewFragment());
            } else if ("抖音".equals(tabClassifies.get(i).getClassifyTitle())) {
                fragments.add(new HomeTiktokFragment());
            } else if ("约炮".equals(tabClassifies.get(i).getClassifyTitle())) {
                fragments.add(new SquareHookUpFragment());
            } else if ("商城".equals(tabClassifies.get(i).getClassifyTitle())) {
                fragments.add(new ShopFragment());
            } else if ("漫画".equals(tabClassifies.get(i).getClassifyTitle())) {
                fragments.add(new MangaSecondFragment());
            } else if ("写真".equals(tabClassifies.get(i).getClassifyTitle())) {
                fragments.add(new PhotoFragment());
            } else if ("任务".equals(tabClassifies.get(i).getClassifyTitle())) {
                fragments.add(new TaskFragment());
            } else {
                fragments.add(new ActivityFragment());
            }
        }
        // Only the visible page is resumed and the others stay at most started. The final null
        // argument is not stored by TabPagerAdapter.
        pagerAdapter = new TabPagerAdapter(fragments, classifies, getChildFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, null);
        // The pager reads fragments by index through getItem, and getCount is nine for these
        // titles.
        binding.viewPager.setAdapter(pagerAdapter);
        // Keeps two pages on each side of the current one attached.
        binding.viewPager.setOffscreenPageLimit(2);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // Each tab gets the tab_layout_home_text view with the title from classifies at the same
        // index, unless it already has a custom view.
        for (int i = 0; i < tabClassifies.size(); i++) {
            if (Objects.requireNonNull(binding.tabLayout.getTabAt(i)).getCustomView() == null) {
                TabLayout.Tab tab = Objects.requireNonNull(binding.tabLayout.getTabAt(i));
                View customTabLayout = View.inflate(getContext(), R.layout.tab_layout_home_text, null);
                TextView tv = customTabLayout.findViewById(org.dsq.library.R.id.tv_title);
                tv.setText(classifies.get(i).getClassifyTitle());
                tv.setVisibility(View.VISIBLE);
                tab.setCustomView(customTabLayout);
            }
        }
        // The first tab is styled as selected by hand because the select listener is only added
        // afterwards.
        updateTabState(binding.tabLayout.getTabAt(DEFAULT_POSITION), true);
        binding.viewPager.setCurrentItem(DEFAULT_POSITION);
        HomeTabSelectListener tabSelectListener = new HomeTabSelectListener(this);
        binding.tabLayout.addOnTabSelectedListener(tabSelectListener);
    }

    /**
     * 根据tab的选择状态调整其显示样式
     *
     * @param tab      TabLayout的Tab
     * @param selected 表示选中状态
     */
    public void updateTabState(TabLayout.Tab tab, boolean selected) {
        // A tab without a custom view gets the same layout here, so the title and line lookups
        // below find their views.
        if (tab.getCustomView() == null) {
            tab.setCustomView(R.layout.tab_layout_home_text);
        }
        TextView titleView = tab.getCustomView().findViewById(org.dsq.library.R.id.tv_title);
        View lineView = tab.getCustomView().findViewById(org.dsq.library.R.id.tab_line);
        // Selected tabs show the underline, a background and opaque green text. Unselected tabs
        // hide the line but keep its space, drop the background and use white text at 0xCC alpha.
        if (selected) {
            lineView.setVisibility(View.VISIBLE);
            titleView.setBackgroundResource(R.drawable.bg_home_tab);
            titleView.setTextColor(0xFF469D2F);
        } else {
            lineView.setVisibility(View.INVISIBLE);
            titleView.setBackgroundResource(0);
            titleView.setTextColor(0xCCFFFFFF);
        }
    }

    /**
     * Serves the shared fragment instances by position, so getItem returns the same object for a
     * page each time and never creates a new one.
     */
    public class TabPagerAdapter extends FragmentStatePagerAdapter {
        public List<LazyFragment> fragments;
        public List<HomeClassifyBean> classifies;

        /**
         * The click argument is accepted but not stored.
         */
        public TabPagerAdapter(List<LazyFragment> fragments, List<HomeClassifyBean> classifies, FragmentManager fm, int behavior, SearchOpenClick click) {
            super(fm, behavior);
            this.fragments = fragments;
            this.classifies = classifies;
        }

        /**
         * Both destroyItem overrides do nothing, so the superclass step that saves state and
         * removes a page's fragment never runs. Pages that leave the offscreen range stay in the
         * fragment manager.
         */
        @Override
        public void destroyItem(View container, int position, Object object) {
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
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

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        RequestCache cacheManager = RequestCache.Holder.INSTANCE;
        // Removes the classify list, deduct type and hot list entries from the shared cache when
        // this screen is destroyed.
        cacheManager.remove(classifyCacheKey);
        cacheManager.remove("deductType");
        cacheManager.remove("HOME_HOT_LIST");
    }

    /**
     * Subscribed on the main thread but ignores the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDialogEvent(DialogEvent messageEvent) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTaskEvent(TaskEvent messageEvent) {
        // An event can arrive after the view is gone, when binding is null; the jump is skipped in
        // that case.
        if (binding == null) return;
        // Index 7 is the "任务" tab, the eighth title in initViews.
        binding.viewPager.setCurrentItem(7);
        // The tab is styled directly here, while the pager move above also selects tab 7 through
        // the link set up by setupWithViewPager.
        updateTabState(binding.tabLayout.getTabAt(7), true);
    }
}
