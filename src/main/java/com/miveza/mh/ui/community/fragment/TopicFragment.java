/*
 * Shows a paged list of topics from the server in a pull-to-refresh list, spaced 5dp apart.
 * Refresh resets the shared page field to 1 and load-more increments it; both then call
 * loadTopics. The page number is built into the URL by AppConfig, and the callback reads the page
 * field again to decide whether to replace or append. A page-1 load clears the list first, and
 * without network it shows the no-network view and stops.
 */
package com.miveza.mh.ui.community.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.androidjks.xb.d1693224305748200505.R;
import com.lorretec.lv.base.http.BaseRes;
import com.lorretec.lv.base.ui.LazyFragment;
import com.lorretec.lv.base.utils.NetUtil;
import com.lorretec.lv.base.utils.ToastUtils;
import com.lorretec.lv.base.utils.UiUtils;
import com.miveza.mh.bean.DataListBean;
import com.miveza.mh.bean.TopicListBean;
import com.miveza.mh.databinding.FragmentRefreshLayoutBinding;
import com.miveza.mh.ui.community.adapter.TopicAdapter;
import com.miveza.mh.view.RowSpaceItemDecoration;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;

import app.community.listeners.TopicRetryListener;
import com.lorretec.lv.base.http.AppConfig;
import com.lorretec.lv.base.http.callback.LvHttpCallback;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

public class TopicFragment  extends LazyFragment<FragmentRefreshLayoutBinding> implements OnLoadMoreListener, OnRefreshListener {
    /**
     * 1-based page; the callback reads it when the response arrives.
     */
    public int page = 1;
    public TopicAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_refresh_layout;
    }

    @Override
    public void initViews() {
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setOnRefreshListener(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Keeps the 5dp row spacing from being added twice if initViews runs again on the same
        // RecyclerView.
        if(binding.recyclerView.getItemDecorationCount() == 0){
            binding.recyclerView.addItemDecoration(new RowSpaceItemDecoration(UiUtils.dp2px(5)));
        }
        adapter = new TopicAdapter(true);
        binding.recyclerView.setAdapter(adapter);
        binding.statusLayout.setOnRetryListener(new TopicRetryListener(this));
        loadTopics();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Incremented before the request; a failed later page decrements it back in the callback.
        page++;
        loadTopics();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        loadTopics();
    }

    public final void loadTopics(){
        if(page == 1){
            // Cleared before the request, so the old items are gone even if the load fails.
            if(adapter != null && adapter.data != null && adapter.data.size() > 0){
                adapter.clear();
            }
            if(!NetUtil.isNetworkAvailable()){
                binding.statusLayout.showNoNet();
                binding.refreshLayout.finishRefresh();
                return;
            }
        }

        // The page number is part of the URL, so each page also gets its own cache key.
        String url = AppConfig.ApiConfig.INSTANCE.getTopicListUrl(page);
        LvHttpCallback lvHttpCallback = new LvHttpCallback<BaseRes<DataListBean<TopicListBean>>>("topicList") {
            @Override
            public void onLvSuccess(BaseRes<DataListBean<TopicListBean>> res) {
                // A response that arrives after binding is null is dropped.
                if(binding != null){
                    binding.statusLayout.hideLoading();
                    binding.refreshLayout.finishRefresh();
                    binding.refreshLayout.finishLoadMore();
                    if(res.getCode() == 200){
                        if(res.getData() != null && res.getData().getData().size() > 0){
                            List<TopicListBean> data = res.getData().getData();

                            // Page 1 replaces the list and clears the no-more-data state left by
                            // an earlier empty or failed first page.
                            if(page == 1){
                                adapter.setData(data);
                                binding.refreshLayout.setNoMoreData(false);
                            }else {
                                adapter.addData(data);
                            }
                        }else {
                            // An empty first page shows the empty view and stops both refresh and
                            // load-more. Load-more stays off until a later page-1 load returns
                            // data.
                            if(page == 1){
                                binding.statusLayout.showEmpty();
                                binding.refreshLayout.finishRefreshWithNoMoreData();
                                binding.refreshLayout.finishLoadMoreWithNoMoreData();
                            }else {
                                binding.refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        }
                    }else {
                        // A failure on page 1 shows the error view. On later pages only the server
                        // message is toasted, and the failed page is asked for again on the next
                        // load-more.
                        if(page == 1){
                            // Marking no more data here also keeps load-more off until a refresh
                            // succeeds.
                            binding.statusLayout.showError();
                            binding.refreshLayout.finishRefreshWithNoMoreData();
                            binding.refreshLayout.finishLoadMoreWithNoMoreData();
                        }else {
                            page--;
                            ToastUtils.getInstance().showWeak(res.getMsg());
                        }
                    }
                }
            }
        };
        // NO_CACHE sends every call to the network; the tag lets OkGo cancel the request by the
        // callback's tag.
        OkGo.<BaseRes>get(url)
                .tag(lvHttpCallback.getTag())
                .cacheKey(url)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(lvHttpCallback);


    }
}
