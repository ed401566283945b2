/*
 * Shows a paged list of popular bloggers with three sort tabs, each sending its own loadType to
 * the same endpoint. Refresh, retry and tab clicks reset to page 1 and load-more advances it, all
 * through loadData, which drops answers to any request but the latest. Between initViews and
 * onDestroy the fragment is subscribed to follow events on EventBus, and it updates the follow
 * flag of matching rows in place.
 */
package com.miveza.mh.ui.feature;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.androidjks.xb.d1693224305748200505.R;
import com.lorretec.lv.base.bean.Blogger;
import com.lorretec.lv.base.bean.BloggerListBean;
import com.lorretec.lv.base.bean.event.FollowBloggerEvent;
import com.lorretec.lv.base.http.BaseRes;
import com.lorretec.lv.base.ui.LazyFragment;
import com.lorretec.lv.base.utils.NetUtil;
import com.lorretec.lv.base.utils.ToastUtils;
import com.lorretec.lv.base.utils.UiUtils;
import com.miveza.mh.databinding.FragmentFilterBloggerBinding;
import com.miveza.mh.ui.home.adapter.SearchHotBloggerThreeAdapter;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.request.GetRequest;

import com.lorretec.lv.base.http.AppConfig;
import com.lorretec.lv.base.http.callback.LvHttpCallback;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FilterBloggerFragment extends LazyFragment<FragmentFilterBloggerBinding> implements OnRefreshListener, OnLoadMoreListener, View.OnClickListener {

    /**
     * 1-based page of the next request; it is lowered again when a later page fails with a server
     * error.
     */
    public int pageNum = 1;

    /**
     * Sort sent to the server: 1 for the all tab, 2 for the new tab and 3 for the collect tab, as
     * set in onClick.
     */
    public int loadType = 1;

    public SearchHotBloggerThreeAdapter bloggerAdapter;

    /** Counts the list requests; an answer to any but the latest is dropped. */
    public int requestCount;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_filter_blogger;
    }

    @Override
    public void initViews() {
        // Registration here pairs with the unregister in onDestroy; any follow event that arrives
        // in between updates the adapter.
        EventBus.getDefault().register(this);
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        bloggerAdapter = new SearchHotBloggerThreeAdapter();
        binding.recyclerView.setAdapter(bloggerAdapter);
        // The 10dp top padding is converted to pixels for the current screen.
        binding.recyclerView.setPadding(0, UiUtils.dp2px(10), 0, 0);
        binding.statusLayout.setOnRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pageNum = 1;
                loadData();
            }
        });
        loadData();
        binding.tvAllSort.setOnClickListener(this);
        binding.tvSortNew.setOnClickListener(this);
        binding.tvSortCollect.setOnClickListener(this);

    }


    public void loadData() {
        // A new number makes earlier in-flight answers stale, even when the no-network branch
        // returns before sending a request.
        final int request = ++requestCount;
        if (pageNum == 1) {
            if (bloggerAdapter != null) {
                if (bloggerAdapter.data != null && bloggerAdapter.data.size() > 0) {
                    bloggerAdapter.clear();
                }
            }
            if (!NetUtil.isNetworkAvailable()) {
                binding.statusLayout.showNoNet();
                binding.refreshLayout.finishRefresh();
                return;
            }
            binding.statusLayout.showLoading();
        }
        // Example: page 2 on the new tab gives ...hotBloggers?pageSize=20&page=2&loadType=2.
        String url = AppConfig.ApiConfig.baseUrl + "/api/blogger/hotBloggers?pageSize=20&page=" + pageNum+"&loadType="+loadType;
        LvHttpCallback callback = new LvHttpCallback<BaseRes<BloggerListBean>>("") {
            @Override
            public void onLvSuccess(BaseRes<BloggerListBean> res) {
                if (binding != null && request == requestCount) {
                    binding.statusLayout.hideLoading();
                    binding.refreshLayout.finishRefresh();
                    binding.refreshLayout.finishLoadMore();
                    if (res.getCode() == 200) {
                        if (res.getData() != null && res.getData().getData() != null && res.getData().getData().size() > 0) {
                            if (pageNum == 1) {
                                bloggerAdapter.setData(res.getData().getData());
                                binding.refreshLayout.setNoMoreData(false);
                            } else {
                                bloggerAdapter.addData(res.getData().getData());
                            }

                        } else {
                            // On an empty or failed first page, both refresh and load-more finish
                            // with no more data. Pulling up then does nothing until a later
                            // non-empty first page calls setNoMoreData(false).
                            if (pageNum == 1) {
                                binding.statusLayout.showEmpty();
                                binding.refreshLayout.finishRefreshWithNoMoreData();
                                binding.refreshLayout.finishLoadMoreWithNoMoreData();
                            } else {
                                binding.refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        }
                    } else {
                        // On a server error, page 1 shows the error state and later pages only
                        // show the server message and keep their rows; the failed page is asked
                        // for again on the next load-more.
                        if (pageNum == 1) {
                            binding.statusLayout.showError();
                            binding.refreshLayout.finishRefreshWithNoMoreData();
                            binding.refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            pageNum--;
                            ToastUtils.getInstance().showWeak(res.getMsg());
                        }
                    }
                }
            }
        };
        new GetRequest<BaseRes<BloggerListBean>>(url)
                .tag(callback.getTag())
                .cacheKey(url)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(callback);
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_all_sort) {
            // The chosen tab turns solid green and the other two become white at about 60% opacity
            // (alpha 0x99).
            binding.tvAllSort.setTextColor(0xFF439231);
            binding.tvSortNew.setTextColor(0x99FFFFFF);
            binding.tvSortCollect.setTextColor(0x99FFFFFF);
            pageNum = 1;
            loadType = 1;
            loadData();
        }
        if (v.getId() == R.id.tv_sort_new) {
            binding.tvSortNew.setTextColor(0xFF439231);
            binding.tvAllSort.setTextColor(0x99FFFFFF);
            binding.tvSortCollect.setTextColor(0x99FFFFFF);
            pageNum = 1;
            loadType = 2;
            loadData();

        }
        if (v.getId() == R.id.tv_sort_collect) {
            binding.tvSortCollect.setTextColor(0xFF439231);
            binding.tvAllSort.setTextColor(0x99FFFFFF);
            binding.tvSortNew.setTextColor(0x99FFFFFF);
            pageNum = 1;
            loadType = 3;
            loadData();
        }

    }

    //关注状态更新
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFollowEvent(FollowBloggerEvent event) {
        // Every row with the event's user id is updated, not only the first. Each one is redrawn
        // with a payload so the adapter can rebind just part of the row.
        List<Blogger> bloggers = bloggerAdapter.data;
        if (bloggers != null && bloggers.size() > 0) {
            for (int i = 0; i < bloggers.size(); i++) {
                if (bloggers.get(i).getUserId() == event.getUserId()) {
                    ((Blogger) bloggerAdapter.getItem(i)).setAttention(event.isFollow());
                    bloggerAdapter.notifyItemChanged(i, "payload");
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Raised before the request; a server error on that page lowers it again.
        pageNum++;
        loadData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageNum = 1;
        loadData();
    }
}
