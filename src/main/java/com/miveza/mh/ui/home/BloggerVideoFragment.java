/*
 * Lazy-loaded, paged two-column grid of videos. initViews wires the adapter, refresh layout,
 * staggered grid and retry listener, and lazyLoad makes the first request. Every request goes
 * through loadData, which builds its address from url() for the current page, so subclasses change
 * the source just by overriding url. The page field is shared state: onRefresh resets it to 1,
 * onLoadMore raises it before loading, and the response callback lowers it again when a later page
 * fails.
 */
package com.miveza.mh.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.lorretec.lv.base.bean.VideoBean;
import com.lorretec.lv.base.http.AppConfig;
import com.lorretec.lv.base.http.BaseRes;
import com.lorretec.lv.base.http.callback.LvHttpCallback;
import com.lorretec.lv.base.listener.ItemClickListener;
import com.lorretec.lv.base.ui.LazyFragment;
import com.lorretec.lv.base.utils.NetUtil;
import com.lorretec.lv.base.utils.UiUtils;
import com.lzy.okgo.request.GetRequest;
import com.miveza.mh.R;
import com.miveza.mh.bean.HomeOtherBean;
import com.miveza.mh.databinding.FragmentRefreshBinding;
import com.miveza.mh.ui.home.adapter.BloggerVideoAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import app.home.handlers.BloggerVideoReloadListener;
import app.home.handlers.StaggeredGridSpacing;

/**
 * Paged 2-column grid of one user's videos (args "userId", "video" = videoMark or 0 for all,
 * "featuredOrFans" 1 = own videos, 2 = fans-group videos); a tap opens the player.
 */
public class BloggerVideoFragment extends LazyFragment<FragmentRefreshBinding> implements ItemClickListener, OnRefreshLoadMoreListener {

    /**
     * Page of the request in flight or the last one loaded; 1 means the list is being replaced.
     */
    public int page = 1;
    public BloggerVideoAdapter adapter = new BloggerVideoAdapter();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_refresh;
    }

    @Override
    public void initViews() {
        // The fragment itself receives taps, handled in onItemClick.
        adapter.itemClickListener = this;
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        binding.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        // Spacing of 10dp, converted to pixels for the current density.
        binding.recyclerView.addItemDecoration(new StaggeredGridSpacing(this, UiUtils.dp2px(10)));
        binding.recyclerView.setAdapter(adapter);
        binding.statusLayout.setOnRetryListener(new BloggerVideoReloadListener(this));
    }

    @Override
    public void lazyLoad() {
        loadData();
    }

    /**
     * Builds the bundle that url() reads. For example, args(7, 0, 1) asks for all videos of user 7
     * on the blogger feed.
     */
    public static Bundle args(int userId, int video, int featuredOrFans) {
        Bundle bundle = new Bundle();
        bundle.putInt("userId", userId);
        bundle.putInt("video", video);
        bundle.putInt("featuredOrFans", featuredOrFans);
        return bundle;
    }

    /** The URL of the current page. */
    public String url() {
        // Precondition: arguments must be set, as the factories do. getInt returns 0 for any
        // missing key.
        Bundle args = getArguments();
        int video = args.getInt("video");
        // With page 3 and userId 7 this gives ?pageSize=20&page=3&userId=7.
        String query = "?pageSize=20&page=" + page + "&userId=" + args.getInt("userId");
        // The fans group is checked first, so the video value has no effect on that endpoint.
        if (args.getInt("featuredOrFans") == 2) {
            return AppConfig.ApiConfig.baseUrl + "/api/fans/group/videos" + query;
        }
        // videoMark is added only for a positive video, e.g. video 2 appends &videoMark=2. A value
        // of 0 or below requests every mark.
        return AppConfig.ApiConfig.baseUrl + "/api/video/feed" + query + "&feed=blogger" + (video > 0 ? "&videoMark=" + video : "");
    }

    /** Page 1 replaces the list (no-net, empty and error states), later pages append. */
    public void loadData() {
        // Only the first page checks the network and shows the full-screen states; load-more
        // relies on the refresh footer.
        if (page == 1) {
            if (!NetUtil.isNetworkAvailable()) {
                binding.statusLayout.showNoNet();
                // The refresh must be ended here, since no response will arrive to end it.
                binding.refreshLayout.finishRefresh();
                return;
            }
            binding.statusLayout.showLoading();
        }
        new GetRequest<BaseRes<HomeOtherBean>>(url()).execute(new LvHttpCallback<BaseRes<HomeOtherBean>>() {
            @Override
            public void onLvSuccess(BaseRes<HomeOtherBean> res) {
                // Drops a reply that arrives after the binding is gone.
                if (binding == null) {
                    return;
                }
                // Both finish calls run whichever action started the request, so neither the
                // header nor the footer stays spinning.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                if (res.getCode() != 200) {
                    // A failed later page is asked for again on the next load-more.
                    if (page == 1) {
                        binding.statusLayout.showError();
                    } else {
                        // For example, a failed page 3 sets page back to 2, and the next
                        // onLoadMore raises it to 3 again.
                        page--;
                    }
                    return;
                }
                List<VideoBean> list = res.getData().getData();
                if (page == 1) {
                    adapter.setData(list);
                    // A fresh first page re-enables load-more after an earlier no-more-data end.
                    binding.refreshLayout.setNoMoreData(false);
                    if (list.isEmpty()) {
                        binding.statusLayout.showEmpty();
                    } else {
                        binding.statusLayout.hideLoading();
                    }
                } else if (list.isEmpty()) {
                    // An empty later page ends paging. page keeps that number until a refresh
                    // resets it to 1.
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    adapter.addData(list);
                }
            }
        });
    }

    @Override
    public void onItemClick(View view, int position) {
        if (isOnClick()) {
            return;
        }
        Intent intent = new Intent(getActivity(), VideoPlayActivity.class);
        // The player receives the box id under the key videoId.
        intent.putExtra("videoId", adapter.getItem(position).getBoxId());
        startActivity(intent);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        loadData();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Raised before the request so url() reads the new page; the callback lowers it if that
        // page fails.
        page++;
        loadData();
    }
}
