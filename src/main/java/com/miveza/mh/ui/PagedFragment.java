/*
 * Base for paged lists shown in fragment_refresh_layout. The fragment registers itself as both the
 * refresh and the load-more listener. Both gestures funnel into the subclass's load: first is true
 * for a pull and false for load-more.
 */
package com.miveza.mh.ui;

import android.os.Bundle;
import android.view.View;

import com.lorretec.lv.base.ui.LazyFragment;
import com.miveza.mh.R;
import com.miveza.mh.databinding.FragmentRefreshLayoutBinding;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * A paged list on fragment_refresh_layout: pull to refresh asks for page 1 again, load-more for the next page.
 */
public abstract class PagedFragment extends LazyFragment<FragmentRefreshLayoutBinding> implements OnRefreshListener, OnLoadMoreListener {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_refresh_layout;
    }

    /** Sets the page to ask for, 1 when first, else the next one, and asks for it. */
    public abstract void load(boolean first);

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The listeners are set here, once the view exists. A subclass that overrides
        // onViewCreated must call super to keep both gestures wired.
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Subclass retry buttons also call onRefresh, as CommunityPostFragment does, so a retry
        // restarts at page 1 too.
        load(true);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        load(false);
    }
}
