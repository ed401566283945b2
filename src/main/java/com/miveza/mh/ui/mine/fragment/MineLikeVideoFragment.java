/*
 * Shows the signed-in user's favorited videos in a three-column grid, with pull-to-refresh and
 * load-more fetching 20 items per page for the stored user id. The shared page field drives
 * everything: refresh and retry reset it to 1, load-more increments it before calling loadData,
 * and the response callback reads it to choose between replacing, appending, the empty screen or
 * the end-of-list state. Requests carry the tag "userFavorites" so onDestroy can cancel them, and
 * tapping a cell opens VideoPlayActivity for that item.
 */
package com.miveza.mh.ui.mine.fragment;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.lzy.okgo.OkGo;

import com.androidjks.xb.d1693224305748200505.R;
import com.lorretec.lv.base.bean.TwoBean;
import com.lorretec.lv.base.bean.VideoBean;
import com.lorretec.lv.base.http.BaseRes;
import com.lorretec.lv.base.ui.LazyFragment;
import com.lorretec.lv.base.utils.NetUtil;
import com.lorretec.lv.base.utils.SpUtils;
import com.lorretec.lv.base.utils.ToastUtils;
import com.miveza.mh.databinding.FragmentBuyVideoBinding;
import com.miveza.mh.ui.home.VideoPlayActivity;
import com.miveza.mh.ui.mine.adapter.MineLikeVideoAdapter;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.request.GetRequest;

import com.lorretec.lv.base.listener.ItemClickListener;
import com.lorretec.lv.base.http.AppConfig;
import com.lorretec.lv.base.http.callback.LvHttpCallback;
import app.common.util.StringHelper;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import okhttp3.Call;
import okhttp3.OkHttpClient;

/**
 * 我点赞的视频
 */
public class MineLikeVideoFragment extends LazyFragment<FragmentBuyVideoBinding> implements ItemClickListener, OnRefreshLoadMoreListener {

    /**
     * Created in initViews; loadData and onItemClick both assume it is already set.
     */
    public MineLikeVideoAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_buy_video;
    }

    @Override
    public void initViews() {
        adapter = new MineLikeVideoAdapter();
        // The fragment itself receives item clicks, refresh and load-more events.
        adapter.itemClickListener = this;
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        binding.recyclerView.setAdapter(adapter);

        binding.statusLayout.setOnRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Going back to page 1 makes loadData clear the list, check the network and show
                // the loading view again.
                page = 1;
                loadData();
            }
        });
        loadData();
    }

    /**
     * Current page sent in the request; 1 means a fresh load and the callback replaces the list
     * instead of appending.
     */
    public int page = 1;

    public void loadData() {
        int userId = SpUtils.getInstance().getUserInfo().getUserId();
        // Only the first page clears the list and checks connectivity; load-more pages go straight
        // to the request.
        if (page == 1) {
            if (adapter != null && adapter.data != null) {
                // DEFAULT_VALUE is 0, so the list is cleared only when it holds at least one item.
                if (adapter.data.size() > DEFAULT_VALUE) {
                    adapter.clear();
                }
            }
            if (NetUtil.isNetworkAvailable()) {
                binding.statusLayout.showLoading();
            } else {
                binding.statusLayout.showNoNet();
                // With no network the refresh spinner is stopped and no request is sent, so page
                // stays 1.
                binding.refreshLayout.finishRefresh();
                return;
            }
        }
        AppConfig appConfig = AppConfig.Holder.INSTANCE;
        StringBuilder builder = new StringBuilder();
        StringHelper.appendUrl(appConfig, builder, "/api/video/favorite/userFavorites?pageSize=20&page=", page, "&userId=");
        // The builder is finished with the user id, so the query ends in "&userId=" followed by
        // that number.
        String url = builder.append(userId).toString();
        // The tag "userFavorites" must match the string onDestroy compares against, or
        // cancellation misses these calls.
        LvHttpCallback httpCallback = new LvHttpCallback<BaseRes<TwoBean<VideoBean>>>("userFavorites") {
            @Override
            public void onLvSuccess(BaseRes<TwoBean<VideoBean>> data) {
                // binding is null once the view is gone, so a late response does nothing.
                if (binding == null){
                    return;
                }
                binding.statusLayout.hideLoading();
                // Both spinners are stopped whichever gesture started the request.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                if (data.getCode() == 200) {
                    if (data.getData() != null &&
                            data.getData().getData() != null &&
                            data.getData().getData().size() > 0) {
                        if (page == 1) {
                            adapter.setData(data.getData().getData());
                            // Clears an earlier end-of-list state so load-more works again after a
                            // refresh.
                            binding.refreshLayout.setNoMoreData(false);
                        } else {
                            adapter.addData(data.getData().getData());
                        }
                    } else {
                        if (page == 1) {
                            binding.statusLayout.showEmpty();
                        } else {
                            // An empty later page marks the end; page keeps its incremented value.
                            binding.refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }
                } else {
                    // A failed first page shows the error screen. A failed later page keeps the
                    // list, toasts the server message and is asked for again on the next load-more.
                    if (page == 1) {
                        binding.statusLayout.showError();
                    } else {
                        page--;
                        ToastUtils.getInstance().showWeak(data.getMsg());
                    }
                }
            }
        };
        // NO_CACHE always hits the network; the tag lets the dispatcher calls be matched on
        // destroy.
        new GetRequest(url).tag(httpCallback.getTag()).cacheKey(url).cacheMode(CacheMode.NO_CACHE).execute(httpCallback);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // cancel queued and running requests tagged for this screen
        OkHttpClient client = OkGo.getInstance().getOkHttpClient();
        if (client != null) {
            for (Call call : client.dispatcher().queuedCalls()) {
                if ("userFavorites".equals(call.request().tag())) {
                    call.cancel();
                }
            }
            for (Call call : client.dispatcher().runningCalls()) {
                if ("userFavorites".equals(call.request().tag())) {
                    call.cancel();
                }
            }
        }
    }

    /**
     * Threshold used by loadData before clearing the adapter.
     */
    public static final int DEFAULT_VALUE = 0;

    @Override
    public void onItemClick(View view, int position) {
        if (isOnClick()) return;
        Intent intent = new Intent(getActivity(), VideoPlayActivity.class);
        // The item's box id is passed to the player under the "videoId" key.
        intent.putExtra("videoId", adapter.getItem(position).getBoxId());
        getActivity().startActivity(intent);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        loadData();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Incremented before the request; a failed response decrements it so the same page is
        // retried.
        page++;
        loadData();
    }


}
