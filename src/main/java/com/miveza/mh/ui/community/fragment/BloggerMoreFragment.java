/*
 * Shows a paged, pull-to-refresh list of bloggers for the classification name passed in the
 * arguments. Refresh resets page to 1 and load-more increments it before calling loadBloggers,
 * which clears the list on page 1, fetches that page and, in its callback, replaces the data for
 * page 1 or appends it for later pages. The page field is shared by all three and is the only
 * record of where paging stands, so it is stepped back when a later page fails. Item clicks and
 * retry on the status view are handed to listener objects that receive this fragment.
 */
package com.miveza.mh.ui.community.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.androidjks.xb.d1693224305748200505.R;
import com.lorretec.lv.base.bean.Blogger;
import com.lorretec.lv.base.http.BaseRes;
import com.lorretec.lv.base.ui.LazyFragment;
import com.lorretec.lv.base.utils.NetUtil;
import com.lorretec.lv.base.utils.ToastUtils;
import com.miveza.mh.bean.DataListBean;
import com.miveza.mh.databinding.FragmentBloggerMoreBinding;
import com.miveza.mh.ui.community.adapter.MoreBloggersAdapter;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.community.listeners.BloggerItemListener;
import app.community.listeners.BloggerRetryListener;

import app.common.util.StringHelper;
import com.lorretec.lv.base.http.AppConfig;
import com.lorretec.lv.base.http.callback.LvHttpCallback;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

public class BloggerMoreFragment extends LazyFragment<FragmentBloggerMoreBinding> implements OnRefreshListener, OnLoadMoreListener {

    public String classifyName;
    public MoreBloggersAdapter adapter;
    public int page = 1;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_blogger_more;
    }

    /**
     * classifyName is read here and used without a null check by loadBloggers, so the arguments
     * must carry it before initViews runs.
     */
    @Override
    public void setArguments(Bundle bundle) {
        super.setArguments(bundle);
        if (null != bundle) {
            classifyName = bundle.getString("classifyName");
        }
    }

    @Override
    public void initViews() {
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setOnRefreshListener(this);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new MoreBloggersAdapter();
        binding.recyclerView.setAdapter(adapter);

        adapter.itemClickListener = new BloggerItemListener(BloggerMoreFragment.this);

        binding.statusLayout.setOnRetryListener(new BloggerRetryListener(BloggerMoreFragment.this));
        // The first page loads as soon as the views are set up, with page still at its initial 1.
        loadBloggers();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        loadBloggers();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        page++;
        loadBloggers();
    }

    public final void loadBloggers() {
        // Page 1 empties the list before the request so stale rows don't show during a refresh;
        // the network check applies only here, and when offline it ends the refresh spinner and
        // shows the no-network state without sending anything.
        if (page == 1) {
            if (null != adapter && null != adapter.data && adapter.data.size() > 0) {
                adapter.clear();
            }
            if (!NetUtil.isNetworkAvailable()) {
                binding.statusLayout.showNoNet();
                binding.refreshLayout.finishRefresh();
                return;
            }
        }

        HttpParams params = new HttpParams();
        // The classification "我的" sends no classifyName parameter at all; any other name is sent
        // as the filter.
        if (!classifyName.equals("我的")) {
            params.put("classifyName", classifyName);
        }
        params.put("page", page);
        params.put("pageSize", 30);

        String url = StringHelper.buildUrl(AppConfig.Holder.INSTANCE, new StringBuilder(), "/api/blogger/moreBloggers");
        LvHttpCallback<BaseRes<DataListBean<Blogger>>> httpCallback = new LvHttpCallback<BaseRes<DataListBean<Blogger>>>("moreBloggers") {

            @Override
            public void onLvSuccess(BaseRes<DataListBean<Blogger>> bean) {
                // The response may arrive after the view is gone, so all UI work is skipped when
                // binding is null. Refresh and load-more are both finished first, whichever of
                // them started the request.
                if (binding != null) {
                    binding.statusLayout.hideLoading();
                    binding.refreshLayout.finishRefresh();
                    binding.refreshLayout.finishLoadMore();
                    if (bean.getCode() == 200) {
                        if (bean.getData() != null && bean.getData().getData().size() > 0) {
                            List<Blogger> bloggers = bean.getData().getData();
                            if (page == 1) {
                                adapter.setData(bloggers);
                                // Clearing the no-more-data flag lets load-more work again after
                                // an earlier page reported the end.
                                binding.refreshLayout.setNoMoreData(false);
                            } else {
                                adapter.addData(bloggers);
                            }
                        } else {
                            // An empty page 1 shows the empty state; an empty later page only
                            // marks the end, so load-more stops.
                            if (page == 1) {
                                binding.statusLayout.showEmpty();
                                binding.refreshLayout.finishRefreshWithNoMoreData();
                                binding.refreshLayout.finishLoadMoreWithNoMoreData();
                            } else {
                                binding.refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        }
                    } else {
                        if (page == 1) {
                            binding.statusLayout.showError();
                            binding.refreshLayout.finishRefreshWithNoMoreData();
                            binding.refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            // The failed page is asked for again on the next load-more.
                            page--;
                            ToastUtils.getInstance().showWeak(bean.getMsg());
                        }
                    }
                }
            }
        };

        // Caching is turned off, so each refresh or load-more goes to the server.
        new GetRequest<BaseRes<DataListBean<Blogger>>>(url)
                .tag(httpCallback.getTag())
                .cacheKey(url)
                .params(params)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(httpCallback);
    }
}
