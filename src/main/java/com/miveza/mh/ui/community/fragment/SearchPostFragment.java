package com.miveza.mh.ui.community.fragment;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.androidjks.xb.d1693224305748200505.R;
import com.lorretec.lv.base.http.AppConfig;
import com.lorretec.lv.base.http.BaseRes;
import com.lorretec.lv.base.http.callback.LvHttpCallback;
import com.lorretec.lv.base.ui.LazyFragment;
import com.lzy.okgo.request.GetRequest;
import com.miveza.mh.bean.PostBean;
import com.miveza.mh.bean.SearchSquareBean;
import com.miveza.mh.databinding.FragmentRefreshLayoutBinding;
import com.miveza.mh.ui.community.PostActionHelper;
import com.miveza.mh.ui.community.adapter.CommunityPostAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import app.community.listeners.SearchPostActionListener;
import app.community.listeners.SearchPostItemClickListener;
import app.community.listeners.SearchPostStatusObserver;
import app.community.listeners.SearchRetryListener;

/**
 * Paged posts matching the argument "searchWord". A follow or praise that the server accepts
 * reloads the results; a post detail that returns OK updates its row.
 */
public class SearchPostFragment extends LazyFragment<FragmentRefreshLayoutBinding> implements OnRefreshListener, OnLoadMoreListener {

    public int position;
    public int page = 1;
    public CommunityPostAdapter adapter;
    public final PostActionHelper actionHelper = new PostActionHelper();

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
        adapter.itemClickListener = new SearchPostItemClickListener(this);
        adapter.onPostActionListener = new SearchPostActionListener(this);
        binding.recyclerView.setAdapter(adapter);
        binding.statusLayout.setOnRetryListener(new SearchRetryListener(this));
        actionHelper.status.observe(getViewLifecycleOwner(), new SearchPostStatusObserver(this));
        loadData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refresh();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        page++;
        loadData();
    }

    public void refresh() {
        page = 1;
        loadData();
    }

    public void loadData() {
        if (!PageLoader.begin(binding, adapter, page)) {
            return;
        }
        int asked = page;
        String url = AppConfig.Holder.INSTANCE.getSearchUrl(page, getArguments().getString("searchWord"), 1);
        new GetRequest<BaseRes<SearchSquareBean>>(url).tag("searchPost").execute(new LvHttpCallback<BaseRes<SearchSquareBean>>("searchPost") {
            @Override
            public void onLvSuccess(BaseRes<SearchSquareBean> res) {
                PageLoader.show(binding, adapter, asked, res, res.getData() != null ? res.getData().dynamicList : null);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10001 && resultCode == Activity.RESULT_OK) {
            PostBean bean = adapter.getItem(position);
            bean.setAttention(data.getBooleanExtra("attention", false));
            bean.setLike(data.getBooleanExtra("like", false));
            bean.setLikeNum(data.getIntExtra("likeNum", 0));
            adapter.notifyItemChanged(position, 0);
        }
    }
}
