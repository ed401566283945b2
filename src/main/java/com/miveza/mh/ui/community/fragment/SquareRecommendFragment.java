/*
 * Builds three feed tabs with custom title views, a horizontal topic strip and a video grid, then
 * requests the topics through SquareRecommendCallback, which is given this fragment. Feed loading
 * rides on updateTabStyle: marking a tab selected also requests that tab's feed. The first feed is
 * loaded by the initial call, and later feeds whenever the tab listener passes a selected tab.
 * Each reply passes its rows to the grid's adapter.
 */
package com.miveza.mh.ui.community.fragment;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.androidjks.xb.d1693224305748200505.R;
import com.google.android.material.tabs.TabLayout;
import com.lorretec.lv.base.bean.VideoBean;
import com.lorretec.lv.base.http.AppConfig;
import com.lorretec.lv.base.http.BaseRes;
import com.lorretec.lv.base.http.callback.LvHttpCallback;
import com.lorretec.lv.base.ui.LazyFragment;
import com.lorretec.lv.base.utils.UiUtils;
import com.lzy.okgo.request.GetRequest;
import com.miveza.mh.bean.DataListBean;
import com.miveza.mh.bean.TopicListBean;
import com.miveza.mh.databinding.FragmentSquareRecommendBinding;
import com.miveza.mh.ui.community.adapter.RecommendVideoAdapter;
import com.miveza.mh.ui.community.adapter.TopicClassifyAdapter;

import app.community.listeners.SquareRecommendCallback;
import app.community.listeners.SquareRecommendSpacingDecoration;
import app.community.listeners.SquareRecommendTabListener;

/**
 * Recommend page: feed tabs, a strip of up to four topics (shown once they arrive) and a
 * two-column grid of the selected feed's videos.
 */
public class SquareRecommendFragment extends LazyFragment<FragmentSquareRecommendBinding> {

    private static final String[] TITLES = {"推荐", "关注", "短视频"};
    /**
     * Parallel to TITLES: tab position i loads FEEDS[i], e.g. "关注" at position 1 requests
     * feed=attention.
     */
    private static final String[] FEEDS = {"", "attention", "short"};

    public TopicClassifyAdapter topicAdapter;
    public RecommendVideoAdapter videoAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_square_recommend;
    }

    @Override
    public void initViews() {
        for (String title : TITLES) {
            // Each tab gets its own custom view, so updateTabStyle can find tv_title in it.
            View view = View.inflate(getContext(), org.dsq.library.R.layout.tab_layout_gay_text, null);
            ((TextView) view.findViewById(R.id.tv_title)).setText(title);
            binding.tabLayout.addTab(binding.tabLayout.newTab().setCustomView(view));
        }
        topicAdapter = new TopicClassifyAdapter();
        // The plain recyclerView holds the sideways-scrolling topic strip; the videos use
        // videoRecyclerView.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerView.setAdapter(topicAdapter);
        videoAdapter = new RecommendVideoAdapter();
        binding.videoRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        // Spacing of 12 dp, converted to pixels for this device, is passed to the decoration
        // together with this fragment.
        binding.videoRecyclerView.addItemDecoration(new SquareRecommendSpacingDecoration(this, UiUtils.dp2px(12)));
        binding.videoRecyclerView.setAdapter(videoAdapter);

        SquareRecommendCallback callback = new SquareRecommendCallback(this, "recommendTopics");
        // Tagged with the callback's own tag, so the request can be matched or cancelled by that
        // tag.
        new GetRequest<BaseRes<DataListBean<TopicListBean>>>(AppConfig.Holder.INSTANCE.getTopicListUrl(1)).tag(callback.getTag()).execute(callback);

        // Styles tab 0 and loads its feed directly, because the listener added below is not called
        // for a tab that was already selected when it was added.
        updateTabStyle(binding.tabLayout.getTabAt(0), true);
        binding.tabLayout.addOnTabSelectedListener(new SquareRecommendTabListener(this));
    }

    /** The selected tab's title turns white (others grey) and its feed is loaded. */
    public void updateTabStyle(TabLayout.Tab tab, boolean selected) {
        TextView title = tab.getCustomView().findViewById(R.id.tv_title);
        title.setTextColor(Color.parseColor(selected ? "#FFFFFF" : "#A5A5A5"));
        if (selected) {
            // The position indexes FEEDS, so there must never be more tabs than feeds.
            loadVideos(FEEDS[tab.getPosition()]);
        }
    }

    private void loadVideos(String feed) {
        // Always requests page 1 with 20 rows; this page never asks for more.
        String url = AppConfig.ApiConfig.baseUrl + "/api/video/feed?feed=" + feed + "&page=1&pageSize=20";
        new GetRequest<BaseRes<DataListBean<VideoBean>>>(url).tag("recommendVideos").execute(new LvHttpCallback<BaseRes<DataListBean<VideoBean>>>("recommendVideos") {
            @Override
            public void onLvSuccess(BaseRes<DataListBean<VideoBean>> res) {
                // When binding is null or the code isn't 200, nothing changes and the previous
                // feed's videos stay in place.
                if (binding != null && res.getCode() == 200) {
                    videoAdapter.setData(res.getData().getData());
                }
            }
        });
    }
}
