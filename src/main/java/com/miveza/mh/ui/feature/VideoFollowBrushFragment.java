/*
 * Shows the bloggers the user follows in a single horizontal row of cover cells. initViews builds
 * a CoverAdapter of Blogger with narrow cells, turns off both refresh and load more, and sends one
 * GET for the followed bloggers; VideoFollowLoadCallback handles the answer with this fragment.
 * There is no paging and no retry, so the row shows only what that single request returns.
 */
package com.miveza.mh.ui.feature;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorretec.lv.base.bean.Blogger;
import com.lorretec.lv.base.http.AppConfig;
import com.lorretec.lv.base.recycler.BaseRecyclerHolder;
import com.lorretec.lv.base.ui.LazyFragment;
import com.lorretec.lv.base.utils.UiUtils;
import com.lzy.okgo.request.GetRequest;
import com.miveza.mh.R;
import com.miveza.mh.databinding.FragmentRefreshLayoutBinding;
import com.miveza.mh.ui.feature.adapter.CoverAdapter;

import app.feature.callbacks.VideoFollowLoadCallback;

/**
 * Follow feed: a row of the bloggers the user follows.
 */
public class VideoFollowBrushFragment extends LazyFragment<FragmentRefreshLayoutBinding> {

    public CoverAdapter<Blogger> adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_refresh_layout;
    }

    @Override
    public void initViews() {
        adapter = new CoverAdapter<Blogger>() {
            @Override
            public String title(Blogger item) {
                return item.getNickName();
            }

            @Override
            public String image(Blogger item) {
                // The blogger's logo is the cell's image.
                return item.getLogo();
            }

            // narrow cells, so that several bloggers share the row
            @NonNull
            @Override
            public BaseRecyclerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                BaseRecyclerHolder holder = super.onCreateViewHolder(parent, viewType);
                // The width is changed after super has inflated the cell, on every new holder
                // before it is bound; 100dp is converted to pixels by UiUtils.dp2px.
                holder.itemView.getLayoutParams().width = UiUtils.dp2px(100);
                return holder;
            }
        };
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerView.setAdapter(adapter);
        // Both pull gestures are turned off, so the list changes only through the request below.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setEnableRefresh(false);
        VideoFollowLoadCallback callback = new VideoFollowLoadCallback(this, "followBloggers");
        new GetRequest<>(AppConfig.ApiConfig.baseUrl + "/api/blogger/attentionBloggers").tag(callback.getTag()).execute(callback);
    }
}
