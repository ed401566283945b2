package com.miveza.mh.ui.community.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.androidjks.xb.d1693224305748200505.R;
import com.lorretec.lv.base.http.AppConfig;
import com.lorretec.lv.base.http.BaseRes;
import com.lorretec.lv.base.http.callback.LvHttpCallback;
import com.lorretec.lv.base.ui.LazyFragment;
import com.lzy.okgo.request.GetRequest;
import com.miveza.mh.bean.DataListBean;
import com.miveza.mh.bean.PostBean;
import com.miveza.mh.databinding.FragmentRefreshLayoutBinding;
import com.miveza.mh.ui.community.adapter.CommunityPostAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * Paged posts of one list type; type 5 is the posts of userId.
 */
public class CommunityPostFragment extends LazyFragment<FragmentRefreshLayoutBinding> implements OnRefreshListener, OnLoadMoreListener {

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
    public int getLayoutId() {
        return R.layout.fragment_refresh_layout;
    }

    @Override
    public void initViews() {
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new CommunityPostAdapter();
        binding.recyclerView.setAdapter(adapter);
        binding.statusLayout.setOnRetryListener(v -> onRefresh(binding.refreshLayout));
        loadPosts();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        loadPosts();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        page++;
        loadPosts();
    }

    private void loadPosts() {
        if (!PageLoader.begin(binding, adapter, page)) {
            return;
        }
        int asked = page;
        String url = AppConfig.ApiConfig.baseUrl + "/api/community/dynamic/list?type=" + getArguments().getInt("type")
                + "&userId=" + getArguments().getInt("userId") + "&page=" + page + "&pageSize=20";
        new GetRequest<BaseRes<DataListBean<PostBean>>>(url).tag("postList").execute(new LvHttpCallback<BaseRes<DataListBean<PostBean>>>("postList") {
            @Override
            public void onLvSuccess(BaseRes<DataListBean<PostBean>> res) {
                PageLoader.show(binding, adapter, asked, res, res.getData() != null ? res.getData().getData() : null);
            }
        });
    }
}
