package com.miveza.mh.ui.community.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.androidjks.xb.d1693224305748200505.R;
import com.lorretec.lv.base.bean.VideoBean;
import com.lorretec.lv.base.http.AppConfig;
import com.lorretec.lv.base.http.BaseRes;
import com.lorretec.lv.base.http.callback.LvHttpCallback;
import com.lorretec.lv.base.ui.LazyFragment;
import com.lorretec.lv.base.utils.UiUtils;
import com.lzy.okgo.request.GetRequest;
import com.miveza.mh.bean.DataListBean;
import com.miveza.mh.databinding.FragmentRefreshLayoutBinding;
import com.miveza.mh.ui.community.adapter.RecommendVideoAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import app.community.listeners.UserVideoSpacingDecoration;

/**
 * Paged two-column grid of the short videos of the argument "userId".
 */
public class UserShortVideoFragment extends LazyFragment<FragmentRefreshLayoutBinding> implements OnRefreshListener, OnLoadMoreListener {

    public int page = 1;
    public RecommendVideoAdapter adapter;

    public static UserShortVideoFragment newInstance(int userId) {
        Bundle bundle = new Bundle();
        bundle.putInt("userId", userId);
        UserShortVideoFragment fragment = new UserShortVideoFragment();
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
        binding.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        binding.recyclerView.addItemDecoration(new UserVideoSpacingDecoration(this, UiUtils.dp2px(10)));
        adapter = new RecommendVideoAdapter();
        binding.recyclerView.setAdapter(adapter);
        binding.statusLayout.setOnRetryListener(v -> onRefresh(binding.refreshLayout));
        loadVideos();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        loadVideos();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        page++;
        loadVideos();
    }

    private void loadVideos() {
        if (!PageLoader.begin(binding, adapter, page)) {
            return;
        }
        int asked = page;
        String url = AppConfig.ApiConfig.baseUrl + "/api/video/feed?feed=blogger&videoMark=2&userId=" + getArguments().getInt("userId")
                + "&page=" + page + "&pageSize=20";
        new GetRequest<BaseRes<DataListBean<VideoBean>>>(url).tag("userShortVideos").execute(new LvHttpCallback<BaseRes<DataListBean<VideoBean>>>("userShortVideos") {
            @Override
            public void onLvSuccess(BaseRes<DataListBean<VideoBean>> res) {
                PageLoader.show(binding, adapter, asked, res, res.getData() != null ? res.getData().getData() : null);
            }
        });
    }
}
