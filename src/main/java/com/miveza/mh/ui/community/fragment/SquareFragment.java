/*
 * Builds the main tab row and one anonymous selection listener that swaps the page in contentView.
 * The blogger category row shares that listener, so choosing a category rebuilds the blogger page
 * with the new name. The categories start with the local "我的" entry and grow when the server list
 * arrives. Each page change shows or hides the publish bar and the category row, and the publish
 * button's listener is given this fragment.
 */
package com.miveza.mh.ui.community.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.androidjks.xb.d1693224305748200505.R;
import com.google.android.material.tabs.TabLayout;
import com.lorretec.lv.base.dialog.ProgressBarDialog;
import com.lorretec.lv.base.http.AppConfig;
import com.lorretec.lv.base.http.BaseRes;
import com.lorretec.lv.base.http.callback.LvHttpCallback;
import com.lorretec.lv.base.ui.LazyFragment;
import com.lzy.okgo.request.GetRequest;
import com.miveza.mh.bean.BloggerClassifyBean;
import com.miveza.mh.bean.DataListBean;
import com.miveza.mh.bean.ReleaseTopicBean;
import com.miveza.mh.databinding.FragmentSquareBinding;

import app.community.listeners.SquarePublishListener;

/**
 * The square: tabs over the community pages. The first is the message board, a text input and a
 * publish button over the messages; the others are the pages that no other screen hosts. The 博主 page has
 * a row of blogger categories, the local "我的" first, over the bloggers of the one chosen.
 */
public class SquareFragment extends LazyFragment<FragmentSquareBinding> {

    /**
     * showPage picks pages by index, so this order must match: index 0 is the messages and index 6
     * the bloggers.
     */
    private static final String[] TABS = {"留言", "推荐", "动态", "话题", "写真", "收藏", "博主", "更新"};

    public final ReleaseTopicBean releaseBean = new ReleaseTopicBean();
    public Dialog loadingDialog;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_square;
    }

    @Override
    public void initViews() {
        loadingDialog = new ProgressBarDialog(getActivity());
        binding.btnPublish.setOnClickListener(new SquarePublishListener(this));
        // Tabs are added before the listener is attached, so the first tab's automatic selection
        // loads nothing; the check below shows page 0 instead.
        for (String title : TABS) {
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(title));
        }
        TabLayout.OnTabSelectedListener onTab = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Uses the main row's selected position, not the tab passed in. A category tap
                // therefore reloads the current page, and a server category that arrives selected
                // rebuilds whichever page is showing.
                showPage(binding.tabLayout.getSelectedTabPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        };
        binding.tabLayout.addOnTabSelectedListener(onTab);
        // Added before the category listener is attached, so selecting "我的" fires nothing. It
        // starts selected, which gives the blogger page a category name from the start.
        addClassify(new BloggerClassifyBean("我的", true));
        binding.classifyTabs.addOnTabSelectedListener(onTab);
        loadClassify();
        // Shows the first page only when contentView is empty; after a state restore, the child
        // manager already holds the restored page, and that page is kept.
        if (getChildFragmentManager().findFragmentById(R.id.contentView) == null) {
            showPage(0);
        }
    }

    /** Puts page i into contentView; the publish bar shows with the messages only. */
    private void showPage(int i) {
        Bundle args = new Bundle();
        Fragment page;
        if (i == 0) {
            page = MessageFragment.newInstance(1);
        } else if (i == 1) {
            page = new SquareRecommendFragment();
        } else if (i == 2) {
            // an empty search word matches every post
            args.putString("searchWord", "");
            page = new SearchPostFragment();
        } else if (i == 3) {
            page = new TopicFragment();
        } else if (i == 4) {
            page = new GayImageFragment();
        } else if (i == 5) {
            page = new GayFavoriteGridFragment();
        } else if (i == 6) {
            // Reads the selected category's text, which is "我的" until another is chosen, and
            // passes it as classifyName.
            TabLayout.Tab classify = binding.classifyTabs.getTabAt(binding.classifyTabs.getSelectedTabPosition());
            args.putString("classifyName", classify.getText().toString());
            page = new BloggerMoreFragment();
        } else {
            page = new RenewFragment();
        }
        // Only the post page and the blogger page put values in args, so only they receive a
        // Bundle.
        if (!args.isEmpty()) {
            page.setArguments(args);
        }
        // Both rows follow the index, e.g. i = 6 hides the publish bar and shows the category row,
        // while i = 0 does the reverse.
        binding.publishBar.setVisibility(i == 0 ? View.VISIBLE : View.GONE);
        binding.classifyTabs.setVisibility(i == 6 ? View.VISIBLE : View.GONE);
        // replace swaps in a new page instance on every selection and removes the previous one.
        getChildFragmentManager().beginTransaction().replace(R.id.contentView, page).commit();
    }

    private void loadClassify() {
        String url = AppConfig.ApiConfig.baseUrl + "/api/blogger/classify";
        new GetRequest<BaseRes<DataListBean<BloggerClassifyBean>>>(url).tag("bloggerClassify")
                .execute(new LvHttpCallback<BaseRes<DataListBean<BloggerClassifyBean>>>("bloggerClassify") {
                    @Override
                    public void onLvSuccess(BaseRes<DataListBean<BloggerClassifyBean>> res) {
                        // A reply is skipped when binding is null or the code isn't 200; in that
                        // case only "我的" remains.
                        if (binding != null && res.getCode() == 200) {
                            for (BloggerClassifyBean classify : res.getData().getData()) {
                                addClassify(classify);
                            }
                        }
                    }
                });
    }

    private void addClassify(BloggerClassifyBean classify) {
        // The second argument selects the new tab when isSelect is true; once the listener is
        // attached, that selection rebuilds the current page.
        binding.classifyTabs.addTab(binding.classifyTabs.newTab().setText(classify.classifyName), classify.isSelect);
    }
}
