/*
 * Followed-bloggers feed in a single-column list with inline video. initViews wires item clicks, a
 * scroll listener, refresh, retry and reload, and lazyLoad issues the first request. loadData
 * requests the attention feed for the current page: page 1 releases all players through
 * VideoManager and replaces the list, and later pages append. VideoManager.releaseAll also runs on
 * pause and destroy, so no player keeps running off screen. page is shared between onRefresh,
 * onLoadMore and the response callback.
 */
package com.miveza.mh.ui.home;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorretec.lv.base.bean.VideoBean;
import com.lorretec.lv.base.http.AppConfig;
import com.lorretec.lv.base.http.BaseRes;
import com.lorretec.lv.base.http.callback.LvHttpCallback;
import com.lorretec.lv.base.ui.LazyFragment;
import com.lorretec.lv.base.utils.NetUtil;
import com.lzy.okgo.request.GetRequest;
import com.miveza.mh.R;
import com.miveza.mh.bean.HomeOtherBean;
import com.miveza.mh.databinding.FragmentHomeFollowBinding;
import com.miveza.mh.ui.home.adapter.HomeFollowAdapter;
import com.miveza.mh.viewmodel.BloggerVideoModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import app.home.handlers.FollowItemClickListener;
import app.home.handlers.FollowReloadClick;
import app.home.handlers.FollowRetryClick;
import app.home.handlers.FollowScrollListener;
import videoplayer.VideoManager;

/**
 * Feed of the followed bloggers' videos; the first fully visible row plays when scrolling stops.
 */
public class HomeFollowFragment extends LazyFragment<FragmentHomeFollowBinding> implements OnRefreshLoadMoreListener {

    public HomeFollowAdapter adapter = new HomeFollowAdapter();
    public BloggerVideoModel viewModel = new BloggerVideoModel();
    public LinearLayoutManager linearLayoutManager;
    public int page = 1;
    public int visibleCount;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_follow;
    }

    @Override
    public void initViews() {
        adapter.itemClickListener = new FollowItemClickListener(this);
        linearLayoutManager = new LinearLayoutManager(getActivity());
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.addOnScrollListener(new FollowScrollListener(this));
        binding.recyclerView.setAdapter(adapter);
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        binding.statusLayout.setOnRetryListener(new FollowRetryClick(this));
        binding.reloadView.setOnClickListener(new FollowReloadClick(this));
    }

    @Override
    public void lazyLoad() {
        loadData();
    }

    public void loadData() {
        if (page == 1) {
            // The reload button is hidden at the start of every first-page load and shown again
            // only if that page comes back empty.
            binding.reloadView.setVisibility(View.GONE);
            if (!NetUtil.isNetworkAvailable()) {
                // With no network, the no-net state is shown and the refresh ended, since no
                // response will end it.
                binding.statusLayout.showNoNet();
                binding.refreshLayout.finishRefresh();
                return;
            }
            binding.statusLayout.showLoading();
        }
        // 20 items per page; page is read when the URL is built.
        String url = AppConfig.ApiConfig.baseUrl + "/api/video/feed?feed=attention&pageSize=20&page=" + page;
        new GetRequest<BaseRes<HomeOtherBean>>(url).execute(new LvHttpCallback<BaseRes<HomeOtherBean>>() {
            @Override
            public void onLvSuccess(BaseRes<HomeOtherBean> res) {
                // Drops a reply that arrives after the binding is gone.
                if (binding == null) {
                    return;
                }
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                if (res.getCode() != 200) {
                    // A failed later page is asked for again on the next load-more.
                    if (page == 1) {
                        binding.statusLayout.showError();
                    } else {
                        // For example, a failed page 4 moves page back to 3, so the next load-more
                        // requests 4 again.
                        page--;
                    }
                    return;
                }
                List<VideoBean> list = res.getData().getData();
                if (page == 1) {
                    // Players of the old rows are released before the list is replaced, so none
                    // keeps playing for a row that is gone.
                    VideoManager.releaseAll();
                    adapter.setData(list);
                    binding.refreshLayout.setNoMoreData(false);
                    binding.statusLayout.hideLoading();
                    // An empty feed shows the reload view rather than an empty state of the status
                    // layout.
                    binding.reloadView.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                } else if (list.isEmpty()) {
                    // An empty later page ends paging until the next first page calls
                    // setNoMoreData(false).
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    adapter.addData(list);
                }
            }
        });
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

    @Override
    public void onPause() {
        super.onPause();
        // Stops all playback whenever the fragment is paused.
        VideoManager.releaseAll();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Also released on destroy, so nothing outlives the fragment.
        VideoManager.releaseAll();
    }
}
