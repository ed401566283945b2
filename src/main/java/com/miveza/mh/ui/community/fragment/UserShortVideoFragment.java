/*
 * Pages one user's videos through the shared PageHelper flow. load(first) resets or advances page,
 * loadVideos builds the request for that page, and the reply stores the page that PageHelper.show
 * returns. The user id comes from the Bundle written by newInstance, so instances should be
 * created through it.
 */
package com.miveza.mh.ui.community.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.lorretec.lv.base.bean.VideoBean;
import com.lorretec.lv.base.http.AppConfig;
import com.lorretec.lv.base.http.BaseRes;
import com.lorretec.lv.base.http.callback.LvHttpCallback;
import com.lorretec.lv.base.utils.UiUtils;
import com.miveza.mh.bean.DataListBean;
import com.miveza.mh.ui.PagedFragment;
import com.miveza.mh.ui.community.adapter.RecommendVideoAdapter;
import com.miveza.mh.utils.PageHelper;

import app.community.listeners.UserVideoSpacingDecoration;

/**
 * Paged two-column grid of the short videos of the argument "userId".
 */
public class UserShortVideoFragment extends PagedFragment {

    public int page = 1;
    public RecommendVideoAdapter adapter;

    /**
     * Puts userId in the arguments Bundle, which loadVideos reads on every request.
     */
    public static UserShortVideoFragment newInstance(int userId) {
        Bundle bundle = new Bundle();
        bundle.putInt("userId", userId);
        UserShortVideoFragment fragment = new UserShortVideoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initViews() {
        binding.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        // Spacing of 10 dp, converted to pixels, is passed to the decoration together with this
        // fragment.
        binding.recyclerView.addItemDecoration(new UserVideoSpacingDecoration(this, UiUtils.dp2px(10)));
        adapter = new RecommendVideoAdapter();
        binding.recyclerView.setAdapter(adapter);
        binding.statusLayout.setOnRetryListener(v -> onRefresh(binding.refreshLayout));
        loadVideos();
    }

    @Override
    public void load(boolean first) {
        // e.g. after page 2, a load-more asks for page 3, while a refresh goes back to 1.
        page = first ? 1 : page + 1;
        loadVideos();
    }

    private void loadVideos() {
        // Captured so the reply is matched to the page that was requested, not to whatever value
        // page holds when the reply returns.
        int asked = page;
        // feed=blogger and videoMark=2 are sent as fixed values. getInt gives 0 when the userId
        // key is missing.
        String url = AppConfig.ApiConfig.baseUrl + "/api/video/feed?feed=blogger&videoMark=2&userId=" + getArguments().getInt("userId")
                + "&page=" + page + "&pageSize=20";
        PageHelper.load(binding, page, url, new LvHttpCallback<BaseRes<DataListBean<VideoBean>>>("userShortVideos") {
            @Override
            public void onLvSuccess(BaseRes<DataListBean<VideoBean>> res) {
                // When the data object is null, null rows go to PageHelper.show; its return value
                // becomes the current page.
                page = PageHelper.show(binding, adapter, asked, res, res.getData() != null ? res.getData().getData() : null);
            }
        });
    }
}
