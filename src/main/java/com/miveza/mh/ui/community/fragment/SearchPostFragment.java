/*
 * Loads search results page by page through PageHelper and keeps the page number that
 * PageHelper.show returns. Row taps, post actions, retry and the action helper's status are
 * handled by listener classes that are given this fragment, and they work through its public
 * fields. position must hold the tapped row before a detail screen returns to onActivityResult.
 */
package com.miveza.mh.ui.community.fragment;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorretec.lv.base.http.AppConfig;
import com.lorretec.lv.base.http.BaseRes;
import com.lorretec.lv.base.http.callback.LvHttpCallback;
import com.miveza.mh.bean.PostBean;
import com.miveza.mh.bean.SearchSquareBean;
import com.miveza.mh.ui.PagedFragment;
import com.miveza.mh.ui.community.PostActionHelper;
import com.miveza.mh.ui.community.adapter.CommunityPostAdapter;
import com.miveza.mh.utils.PageHelper;

import app.community.listeners.SearchPostActionListener;
import app.community.listeners.SearchPostItemClickListener;
import app.community.listeners.SearchPostStatusObserver;
import app.community.listeners.SearchRetryListener;

/**
 * Paged posts matching the argument "searchWord". A follow or praise that the server accepts
 * reloads the results; a post detail that returns OK updates its row.
 */
public class SearchPostFragment extends PagedFragment {

    /**
     * Row of the post whose detail was opened. onActivityResult updates this row, so it must be
     * set before that screen starts.
     */
    public int position;
    public int page = 1;
    public CommunityPostAdapter adapter;
    public final PostActionHelper actionHelper = new PostActionHelper();

    @Override
    public void initViews() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new CommunityPostAdapter();
        adapter.itemClickListener = new SearchPostItemClickListener(this);
        adapter.onPostActionListener = new SearchPostActionListener(this);
        binding.recyclerView.setAdapter(adapter);
        binding.statusLayout.setOnRetryListener(new SearchRetryListener(this));
        // Observed with the view's lifecycle, so the observer stops when the view is destroyed and
        // no update reaches a dead binding.
        actionHelper.status.observe(getViewLifecycleOwner(), new SearchPostStatusObserver(this));
        loadData();
    }

    @Override
    public void load(boolean first) {
        page = first ? 1 : page + 1;
        loadData();
    }

    /**
     * Same as a pull-down refresh: back to page 1, then reload.
     */
    public void refresh() {
        load(true);
    }

    public void loadData() {
        int asked = page;
        // searchWord comes from the arguments; without any arguments getArguments returns null and
        // this throws. The final 1 is passed to getSearchUrl as is.
        String url = AppConfig.Holder.INSTANCE.getSearchUrl(page, getArguments().getString("searchWord"), 1);
        PageHelper.load(binding, page, url, new LvHttpCallback<BaseRes<SearchSquareBean>>("searchPost") {
            @Override
            public void onLvSuccess(BaseRes<SearchSquareBean> res) {
                // Rows are the reply's dynamicList, or null when the data object is missing.
                page = PageHelper.show(binding, adapter, asked, res, res.getData() != null ? res.getData().dynamicList : null);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result for request code 10001 that finished with RESULT_OK updates the row; all
        // other results are ignored.
        if (requestCode == 10001 && resultCode == Activity.RESULT_OK) {
            // data is read without a null check, so an OK result must carry an Intent. Missing
            // extras fall back to false, false and 0.
            PostBean bean = adapter.getItem(position);
            bean.setAttention(data.getBooleanExtra("attention", false));
            bean.setLike(data.getBooleanExtra("like", false));
            bean.setLikeNum(data.getIntExtra("likeNum", 0));
            // The non-null payload 0 requests a partial rebind of that single row instead of a
            // full redraw.
            adapter.notifyItemChanged(position, 0);
        }
    }
}
