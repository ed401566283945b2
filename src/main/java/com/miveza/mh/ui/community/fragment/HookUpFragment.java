/*
 * Shows a paged, two-column staggered grid of meet-up users, taken either from a search or from
 * the regular user list. The search flag and word come from the arguments; refresh resets page to
 * 1 and load-more increments it, and loadMeetUsers then takes one of two request paths that differ
 * in URL, parameters and response type but share the same page handling: replace the data on page
 * 1, append it on later pages, mark the end on an empty page and step page back when a later page
 * fails. Retry on the status view and item actions are handed to listener objects given this
 * fragment.
 */
package com.miveza.mh.ui.community.fragment;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.androidjks.xb.d1693224305748200505.R;
import com.lorretec.lv.base.http.BaseRes;
import com.lorretec.lv.base.ui.LazyFragment;
import com.lorretec.lv.base.utils.NetUtil;
import com.lorretec.lv.base.utils.ToastUtils;
import com.lorretec.lv.base.utils.UiUtils;
import com.miveza.mh.bean.DataListBean;
import com.miveza.mh.bean.EngagementBean;
import com.miveza.mh.bean.SearchSquareBean;
import com.miveza.mh.databinding.FragmentRefreshLayoutBinding;
import com.miveza.mh.ui.community.adapter.HookUpAdapter;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.community.listeners.HookUpAdapterListener;
import app.community.listeners.HookUpRetryListener;
import app.community.listeners.HookUpSpacingDecoration;

import app.common.util.StringHelper;
import com.lorretec.lv.base.http.AppConfig;
import com.lorretec.lv.base.http.callback.LvHttpCallback;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class HookUpFragment extends LazyFragment<FragmentRefreshLayoutBinding> implements OnRefreshListener, OnLoadMoreListener {

    public boolean isSearch;
    public String cityName;
    public String searchWord;
    public HookUpAdapter adapter;
    public int page = 1;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_refresh_layout;
    }

    /**
     * Only the search flag and word are read here; a missing bundle leaves isSearch false, so the
     * regular list is loaded.
     */
    @Override
    public void setArguments(Bundle bundle) {
        super.setArguments(bundle);
        if (null != bundle) {
            isSearch = bundle.getBoolean("search");
            searchWord = bundle.getString("searchWord");
        }
    }

    @Override
    public void initViews() {
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setOnRefreshListener(this);

        RecyclerView recyclerView=binding.recyclerView;
        recyclerView.setHasFixedSize(true);
        // The grid has two columns laid out vertically, and a staggered layout lets items keep
        // their own heights.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL));
        //自定义边间隔
        int spacing = UiUtils.dp2px(6);
        HookUpSpacingDecoration spacingDecoration=new HookUpSpacingDecoration(this,spacing);
        // The decoration is added only when the list has none, so running initViews again does not
        // stack a second spacing.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(spacingDecoration);
        }
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        adapter = new HookUpAdapter();
        binding.recyclerView.setAdapter(adapter);
        binding.statusLayout.setOnRetryListener(new HookUpRetryListener(HookUpFragment.this));
        // The first page loads right away with page at its initial 1; the item action listener is
        // attached after the request is sent.
        loadMeetUsers();

        adapter.onItemActionListener=new HookUpAdapterListener(HookUpFragment.this);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        loadMeetUsers();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        page++;
        loadMeetUsers();
    }

    public final void loadMeetUsers() {
        // On page 1 the list is cleared first and the network checked; when offline, the
        // no-network state is shown and the refresh ended without a request. Later pages skip this
        // check.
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
        // Search mode builds the whole request into the URL from page and word, with the constant
        // 3 passed as given, and sends no extra parameters; results come back in the search
        // response's meetUserList.
        if (isSearch){
            String url = AppConfig.Holder.INSTANCE.getSearchUrl(page,searchWord,3);
            LvHttpCallback<BaseRes<SearchSquareBean>> httpCallback = new LvHttpCallback<BaseRes<SearchSquareBean>>("getEngagementList") {

                @Override
                public void onLvSuccess(BaseRes<SearchSquareBean> bean) {
                    // UI work runs only while binding is non-null, because the response can arrive
                    // after the view is gone. Refresh and load-more are both finished, since
                    // either may have started this request.
                    if (binding != null) {
                        binding.statusLayout.hideLoading();
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();

                        if (bean.getCode() == 200) {
                            // A null data object, a null list or an empty list all count as no
                            // results.
                            if (bean.getData() != null && bean.getData().meetUserList!=null && bean.getData().meetUserList.size() > 0) {
                                if (page == 1) {
                                    adapter.setData(bean.getData().meetUserList);
                                    // Resetting the no-more-data flag lets load-more work again
                                    // after a refresh that follows an earlier end of list.
                                    binding.refreshLayout.setNoMoreData(false);
                                } else {
                                    adapter.addData(bean.getData().meetUserList);
                                }
                            } else {
                                // Nothing on page 1 means the empty state with paging closed;
                                // nothing on a later page only closes load-more.
                                if (page == 1) {
                                    binding.statusLayout.showEmpty();
                                    binding.refreshLayout.finishRefreshWithNoMoreData();
                                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                                } else {
                                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                                }
                            }
                        } else {
                            // A failed first page shows the error state and stops both refresh and
                            // load-more.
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

            new GetRequest<BaseRes<SearchSquareBean>>(url)
                    .tag(httpCallback.getTag())
                    .cacheKey(url)
                    .cacheMode(CacheMode.NO_CACHE)
                    .execute(httpCallback);
        }else {
            // The regular list always sends meetType 1 and 20 items per page, and adds cityName
            // only when it is non-empty.
            HttpParams params = new HttpParams();
            params.put("meetType", 1);
            if (!TextUtils.isEmpty(cityName)) {
                params.put("cityName", cityName);
            }
            params.put("page", page);
            params.put("pageSize", 20);

            String url = StringHelper.buildUrl(AppConfig.Holder.INSTANCE, new StringBuilder(), "/api/meet/user/list");
            LvHttpCallback<BaseRes<DataListBean<EngagementBean>>> httpCallback = new LvHttpCallback<BaseRes<DataListBean<EngagementBean>>>("getEngagementList") {

                @Override
                public void onLvSuccess(BaseRes<DataListBean<EngagementBean>> bean) {
                    // Same page handling as the search branch, but the items are read from the
                    // paged data wrapper.
                    if (binding != null) {
                        binding.statusLayout.hideLoading();
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();

                        if (bean.getCode() == 200) {
                            if (bean.getData() != null && bean.getData().getData().size() > 0) {
                                if (page == 1) {
                                    adapter.setData(bean.getData().getData());
                                    binding.refreshLayout.setNoMoreData(false);
                                } else {
                                    adapter.addData(bean.getData().getData());
                                }
                            } else {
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

            // Caching is turned off, so each page is fetched from the server.
            new GetRequest<BaseRes<DataListBean<EngagementBean>>>(url)
                    .tag(httpCallback.getTag())
                    .cacheKey(url)
                    .params(params)
                    .cacheMode(CacheMode.NO_CACHE)
                    .execute(httpCallback);
        }
    }
}
