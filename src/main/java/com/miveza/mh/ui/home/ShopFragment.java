/*
 * Shows mall products in a paged two-column grid, 20 per request from the mall product list
 * endpoint. initViews builds the adapter and wires the retry, refresh and load-more listeners,
 * then starts the first load. Every path ends in loadData, which builds the URL from the shared
 * page field. Refresh sets page to 1 so the reply replaces the list. Load-more raises page first
 * so the reply is appended.
 */
package com.miveza.mh.ui.home;

import androidx.recyclerview.widget.GridLayoutManager;

import com.lorretec.lv.base.http.AppConfig;
import com.lorretec.lv.base.http.BaseRes;
import com.lorretec.lv.base.http.callback.LvHttpCallback;
import com.lorretec.lv.base.ui.LazyFragment;
import com.lorretec.lv.base.utils.NetUtil;
import com.lzy.okgo.request.GetRequest;
import com.miveza.mh.R;
import com.miveza.mh.bean.DataListBean;
import com.miveza.mh.bean.HomeTkProductBean;
import com.miveza.mh.databinding.FragmentRefreshBinding;
import com.miveza.mh.ui.home.adapter.ShopProductAdapter;

import app.home.handlers.ShopFragmentReloadListener;
import app.home.handlers.ShopProductItemListener;

/**
 * 商城 tab: paged 2-column grid of mall products.
 */
public class ShopFragment extends LazyFragment<FragmentRefreshBinding> {

    /**
     * Created in initViews; the item listener is given this fragment.
     */
    public ShopProductAdapter adapter;
    /**
     * 1-based page that the next loadData asks for: refresh sets it to 1, load-more raises it
     * before the call.
     */
    public int page = 1;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_refresh;
    }

    @Override
    public void initViews() {
        adapter = new ShopProductAdapter();
        adapter.listener = new ShopProductItemListener(this);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        binding.recyclerView.setAdapter(adapter);
        binding.statusLayout.setOnRetryListener(new ShopFragmentReloadListener(this));
        binding.refreshLayout.setOnRefreshListener(layout -> {
            page = 1;
            loadData();
        });
        binding.refreshLayout.setOnLoadMoreListener(layout -> {
            page++;
            loadData();
        });
        loadData();
    }

    public void loadData() {
        if (!NetUtil.isNetworkAvailable()) {
            // Load-more has already raised page, so a request that never goes out is undone here.
            // For example, page 3 with no network goes back to 2, and the next swipe asks for 3
            // again. Page 1 has nothing to undo.
            if (page > 1) page--;
            binding.statusLayout.showNoNet();
            // Both spinners are ended because either gesture may have started this load.
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
            return;
        }
        String url = AppConfig.ApiConfig.baseUrl + "/api/mall/product/list?page=" + page + "&pageSize=20";
        new GetRequest<BaseRes<DataListBean<HomeTkProductBean>>>(url).tag("mallProducts")
                .execute(new LvHttpCallback<BaseRes<DataListBean<HomeTkProductBean>>>("mallProducts") {
                    @Override
                    public void onLvSuccess(BaseRes<DataListBean<HomeTkProductBean>> res) {
                        // The reply can arrive after the view is gone, when binding is null.
                        if (binding == null) return;
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                        // A non-200 code shows the error status whatever the page, and the adapter
                        // keeps its rows.
                        if (res.getCode() != 200) {
                            binding.statusLayout.showError();
                        } else if (page == 1) {
                            adapter.setData(res.getData().getData());
                            if (adapter.getItemCount() == 0) {
                                binding.statusLayout.showEmpty();
                            } else {
                                binding.statusLayout.hideLoading();
                            }
                        } else if (res.getData().getData().isEmpty()) {
                            binding.refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            adapter.addData(res.getData().getData());
                        }
                    }
                });
    }
}
