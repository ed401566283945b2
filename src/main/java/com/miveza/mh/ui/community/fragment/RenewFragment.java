/*
 * Hosts four RenewListFragment pages, types 1 to 4, in a ViewPager under a row of four text tabs,
 * with a pay button below. Tab clicks and page swipes both go through onClick. onClick colours the
 * chosen tab and sets the pager item, so the tab colour and the visible page stay in step either
 * way. The title bar is handed to ImmersionBar so it is laid out below the status bar.
 */
package com.miveza.mh.ui.community.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.androidjks.xb.d1693224305748200505.R;
import com.lorretec.lv.base.ui.LazyFragment;
import com.lorretec.lv.base.utils.ResourcesUtils;
import com.miveza.mh.databinding.FragmentRenewBinding;
import com.gyf.immersionbar.ImmersionBar;

import app.community.listeners.RenewPayClickListener;

import java.util.ArrayList;
import java.util.List;

public class RenewFragment extends LazyFragment<FragmentRenewBinding> implements View.OnClickListener {
    /**
     * Index i holds the page for type i+1, in the same order as tabViews.
     */
    public List<Fragment> fragments = new ArrayList<>();
    /**
     * Filled in initViews; highlightTab must not run before that.
     */
    public TextView[] tabViews;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_renew;
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        // ImmersionBar's titleBar pads this view by the status bar height.
        ImmersionBar.with(this)
                .titleBar(binding.titleBar)
                .init();
    }

    @Override
    public void initViews() {

        fragments.add(RenewListFragment.newInstance(1));
        fragments.add(RenewListFragment.newInstance(2));
        fragments.add(RenewListFragment.newInstance(3));
        fragments.add(RenewListFragment.newInstance(4));
        tabViews = new TextView[]{binding.tabTxtView01, binding.tabTxtView02, binding.tabTxtView03, binding.tabTxtView04};

        binding.tabTxtView01.setOnClickListener(this);
        binding.tabTxtView02.setOnClickListener(this);
        binding.tabTxtView03.setOnClickListener(this);
        binding.tabTxtView04.setOnClickListener(this);
        // With this behavior only the visible page reaches RESUMED; the other pages are held at
        // STARTED.
        FragmentAdapter fragmentAdapter = new FragmentAdapter(fragments, getChildFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        binding.viewPager.setAdapter(fragmentAdapter);
        // The limit equals the page count (4), so every page stays attached and none is rebuilt
        // when the user swipes.
        binding.viewPager.setOffscreenPageLimit(fragments.size());
        // This runs before the page listener is added, so this first selection does not pass
        // through onClick.
        binding.viewPager.setCurrentItem(0);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageSelected(int position) {
                if(position == 0){
                    onClick(binding.tabTxtView01);
                }else if (position == 1){
                    onClick(binding.tabTxtView02);
                }else if (position == 2){

                    onClick(binding.tabTxtView03);
                }else {

                    onClick(binding.tabTxtView04);
                }
            }
        });
        binding.btnPay.setOnClickListener(new RenewPayClickListener(this));
    }

    /**
     * Colours tab tabIndex as selected and all the others grey. An index outside 0 to 3 leaves
     * every tab grey.
     */
    public void highlightTab(int tabIndex){
        for (int i = 0; i < tabViews.length; i++) {
            if(i == tabIndex){
                tabViews[i].setTextColor(ResourcesUtils.getColor(R.color.color_30e0d1));
            }else {
                tabViews[i].setTextColor(ResourcesUtils.getColor(org.dsq.library.R.color.color_333333));
            }
        }
    }

    @Override
    public void onClick(View v) {
        if(R.id.tabTxtView01 == v.getId()){
            highlightTab(0);
            binding.viewPager.setCurrentItem(0);
        }
        if(R.id.tabTxtView02 == v.getId()){
            highlightTab(1);
            binding.viewPager.setCurrentItem(1);
        }
        if(R.id.tabTxtView03 == v.getId()){

            highlightTab(2);
            binding.viewPager.setCurrentItem(2);
        }
        if(R.id.tabTxtView04 == v.getId()){

            highlightTab(3);
            binding.viewPager.setCurrentItem(3);
        }
    }

    /**
     * Hands out the pages already built in initViews and never creates pages of its own.
     */
    private class FragmentAdapter extends FragmentStatePagerAdapter {
        private List<Fragment> fragments;

        public FragmentAdapter(List<Fragment> fragments , FragmentManager fm ,int behavior) {
            super(fm,behavior);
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

        /**
         * Both destroyItem overloads are empty, so a page that leaves the offscreen range is not
         * removed from the fragment manager.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {

        }

        @Override
        public void destroyItem(View container, int position, Object object) {

        }
    }
}
