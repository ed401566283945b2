/*
 * Requests the photo categories when the lazy fragment builds its views, and hands the reply to
 * GayImageTabsCallback, which receives this fragment. The fragments list and FragmentAdapter hold
 * the resulting pages for the pager. updateTabStyle recolours a tab's custom title whenever
 * selection changes.
 */
package com.miveza.mh.ui.community.fragment;

import android.graphics.Color;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.androidjks.xb.d1693224305748200505.R;
import com.google.android.material.tabs.TabLayout;
import com.lorretec.lv.base.bean.GirlClassifyBean;
import com.lorretec.lv.base.http.AppConfig;
import com.lorretec.lv.base.http.BaseRes;
import com.lorretec.lv.base.ui.LazyFragment;
import com.lzy.okgo.request.GetRequest;
import com.miveza.mh.databinding.FragmentGayImageBinding;

import java.util.ArrayList;
import java.util.List;

import app.community.listeners.GayImageTabsCallback;

/**
 * Photo categories: one tab and one photo-set grid page per category, built by
 * GayImageTabsCallback from the categories request.
 */
public class GayImageFragment extends LazyFragment<FragmentGayImageBinding> {

    /**
     * Starts empty, and nothing in this class adds to it, so the pages come from code that is
     * given this fragment.
     */
    public List<Fragment> fragments = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_gay_image;
    }

    @Override
    public void initViews() {
        GayImageTabsCallback callback = new GayImageTabsCallback(this, "portrayClassify");
        // The request is tagged with the callback's own tag, so it can be matched or cancelled by
        // that tag.
        new GetRequest<BaseRes<GirlClassifyBean>>(AppConfig.ApiConfig.baseUrl + "/api/portray/classify/list")
                .tag(callback.getTag())
                .execute(callback);
    }

    /** The selected tab's title is white, the others grey. */
    public void updateTabStyle(TabLayout.Tab tab, boolean selected) {
        // Requires a custom tab view that contains tv_title; a plain tab has no custom view and
        // would throw here.
        TextView title = tab.getCustomView().findViewById(R.id.tv_title);
        title.setTextColor(Color.parseColor(selected ? "#FFFFFF" : "#A5A5A5"));
    }

    /**
     * Pager adapter over a fixed list. The count and items come straight from that list, so the
     * list must not change while the pager uses it unless notifyDataSetChanged follows.
     */
    public class FragmentAdapter extends FragmentStatePagerAdapter {
        private final List<Fragment> fragments;

        public FragmentAdapter(List<Fragment> fragments, FragmentManager fm, int behavior, Object unused) {
            super(fm, behavior);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the stored instance for each position rather than creating a new one.
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }
}
