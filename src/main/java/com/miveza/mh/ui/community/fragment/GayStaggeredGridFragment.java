package com.miveza.mh.ui.community.fragment;

import android.app.Dialog;
import android.os.Bundle;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.androidjks.xb.d1693224305748200505.R;
import com.lorretec.lv.base.bean.GirlListBean;
import com.lorretec.lv.base.dialog.ProgressBarDialog;
import com.lorretec.lv.base.http.AppConfig;
import com.lorretec.lv.base.http.BaseRes;
import com.lorretec.lv.base.http.callback.LvHttpCallback;
import com.lorretec.lv.base.ui.LazyFragment;
import com.lzy.okgo.request.GetRequest;
import com.miveza.mh.databinding.FragmentRefreshLayoutBinding;
import com.miveza.mh.ui.community.adapter.GayGridAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import app.community.listeners.GayStaggeredItemClickListener;
import app.community.listeners.GayStaggeredRetryListener;

/**
 * Paged two-column grid of the photo sets of one category (classId); a tap opens the set.
 */
public class GayStaggeredGridFragment extends LazyFragment<FragmentRefreshLayoutBinding> implements OnRefreshListener, OnLoadMoreListener {

    public int page = 1;
    public GayGridAdapter adapter;
    public Dialog loadingDialog;

    public static GayStaggeredGridFragment newInstance(int classId) {
        Bundle bundle = new Bundle();
        bundle.putInt("classId", classId);
        GayStaggeredGridFragment fragment = new GayStaggeredGridFragment();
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
        adapter = new GayGridAdapter();
        adapter.itemClickListener = new GayStaggeredItemClickListener(this);
        binding.recyclerView.setAdapter(adapter);
        binding.statusLayout.setOnRetryListener(new GayStaggeredRetryListener(this));
        loadingDialog = new ProgressBarDialog(getActivity());
        loadData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        loadData();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        page++;
        loadData();
    }

    /** The list's path with its filter, ending where the paging parameters follow. */
    String listPath() {
        return "/api/portray/list?classId=" + getArguments().getInt("classId") + "&";
    }

    public void loadData() {
        if (!PageLoader.begin(binding, adapter, page)) {
            return;
        }
        int asked = page;
        String url = AppConfig.ApiConfig.baseUrl + listPath() + "page=" + page + "&pageSize=20";
        new GetRequest<BaseRes<GirlListBean>>(url).tag("portrayList").execute(new LvHttpCallback<BaseRes<GirlListBean>>("portrayList") {
            @Override
            public void onLvSuccess(BaseRes<GirlListBean> res) {
                PageLoader.show(binding, adapter, asked, res, res.getData() != null ? res.getData().getData() : null);
            }
        });
    }
}
