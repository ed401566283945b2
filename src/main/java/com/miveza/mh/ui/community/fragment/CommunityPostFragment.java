/*
 * Shows a paged list of posts for the type and userId given to newInstance. load sets page, and
 * loadPosts builds the list URL with 20 items per page and passes the request to PageHelper.load.
 * On reply, PageHelper.show fills the adapter and returns the page number to keep.
 */
package com.miveza.mh.ui.community.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorretec.lv.base.http.AppConfig;
import com.lorretec.lv.base.http.BaseRes;
import com.lorretec.lv.base.http.callback.LvHttpCallback;
import com.miveza.mh.bean.DataListBean;
import com.miveza.mh.bean.PostBean;
import com.miveza.mh.ui.PagedFragment;
import com.miveza.mh.ui.community.adapter.CommunityPostAdapter;
import com.miveza.mh.utils.PageHelper;

/**
 * Paged posts of one list type; type 5 is the posts of userId.
 */
public class CommunityPostFragment extends PagedFragment {

    /**
     * The page to ask for. It starts at 1 and is overwritten by the result of PageHelper.show
     * after each reply.
     */
    public int page = 1;
    public CommunityPostAdapter adapter;

    public static CommunityPostFragment newInstance(int type, int userId) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putInt("userId", userId);
        CommunityPostFragment fragment = new CommunityPostFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initViews() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new CommunityPostAdapter();
        binding.recyclerView.setAdapter(adapter);
        // Retry goes through onRefresh, so it starts again from page 1.
        binding.statusLayout.setOnRetryListener(v -> onRefresh(binding.refreshLayout));
        // The first load uses page 1 directly, without going through load.
        loadPosts();
    }

    @Override
    public void load(boolean first) {
        // A pull asks for page 1 again; load-more from page 2 asks for page 3.
        page = first ? 1 : page + 1;
        loadPosts();
    }

    private void loadPosts() {
        // Captures the requested page because page may change before the reply arrives, so show
        // gets the number that was actually asked for.
        int asked = page;
        String url = AppConfig.ApiConfig.baseUrl + "/api/community/dynamic/list?type=" + getArguments().getInt("type")
                + "&userId=" + getArguments().getInt("userId") + "&page=" + page + "&pageSize=20";
        PageHelper.load(binding, page, url, new LvHttpCallback<BaseRes<DataListBean<PostBean>>>("postList") {
            @Override
            public void onLvSuccess(BaseRes<DataListBean<PostBean>> res) {
                // A reply with no data passes a null list to PageHelper.show.
                page = PageHelper.show(binding, adapter, asked, res, res.getData() != null ? res.getData().getData() : null);
            }
        });
    }
}
