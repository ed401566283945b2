/*
 * Recommended feed in a three-column grid, fed by FeaturedViewModel. Refresh resets page to 1 and
 * load-more pre-increments it before calling load, while FeaturedLoadObserver watches the model's
 * status. onRequestSuccess replaces or appends viewModel.videos depending on the page. On the
 * first page it also runs RecommendCallback, which queues the tip steps on tipHandler;
 * onDestroyView clears that handler.
 */
package com.miveza.mh.ui.home;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.lorretec.lv.base.ui.LazyFragment;
import com.miveza.mh.R;
import com.miveza.mh.databinding.FragmentHomeFeaturedBinding;
import com.miveza.mh.ui.home.adapter.VideoVerThreeAdapter;
import com.miveza.mh.viewmodel.FeaturedViewModel;

import app.home.handlers.FeaturedHideRunnable;
import app.home.handlers.FeaturedLoadObserver;
import app.home.handlers.FeaturedRecommendRunnable;
import app.home.handlers.FeaturedScaleOutRunnable;

/**
 * 推荐 tab: a 3-column feed with refresh and load more; a refresh shows the "new content" tip.
 */
public class HomeFeaturedFragment extends LazyFragment<FragmentHomeFeaturedBinding> {

    public FeaturedViewModel viewModel;
    public VideoVerThreeAdapter adapter;
    /**
     * Page last requested; 1 means the next success replaces the list.
     */
    public int page = 1;
    /** Runs the tip's steps; emptied when the view goes, so no step reaches a destroyed view. */
    public final Handler tipHandler = new Handler(Looper.getMainLooper());

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_featured;
    }

    @Override
    public void initViews() {
        adapter = new VideoVerThreeAdapter();
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        binding.recyclerView.setAdapter(adapter);
        // A pull-to-refresh starts again from page 1.
        binding.refreshLayout.setOnRefreshListener(layout -> {
            page = 1;
            viewModel.load(page);
        });
        // ++page raises page before load, so from page 1 the request is for page 2.
        binding.refreshLayout.setOnLoadMoreListener(layout -> viewModel.load(++page));
        // The listeners above read viewModel only when triggered, which happens after this
        // assignment.
        viewModel = new ViewModelProvider(this).get(FeaturedViewModel.class);
        // Observed with the fragment as lifecycle owner, so updates stop when the fragment is
        // destroyed.
        viewModel.status.observe(this, new FeaturedLoadObserver(this));
        viewModel.load(page);
    }

    public void onRequestSuccess() {
        // Refresh and load-more are both finished here, whichever of them started the request.
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        binding.statusLayout.hideLoading();
        if (page == 1) {
            adapter.setData(viewModel.videos);
            // The tip runs only for a first page, i.e. the initial load or a pull-to-refresh.
            new RecommendCallback(this).run();
        } else {
            adapter.addData(viewModel.videos);
        }
    }

    @Override
    public void onDestroyView() {
        // Passing null removes every pending runnable and message, so the steps due at 2 s and 2.5
        // s never run against the destroyed view.
        tipHandler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    /**
     * Shows the tip at once, scales it out after 2 s and hides it after 2.5 s.
     */
    public static class RecommendCallback implements Runnable {
        /**
         * Fragment whose tipHandler queues the steps; the runnables receive this callback rather
         * than the fragment.
         */
        public HomeFeaturedFragment fragment;

        public RecommendCallback(HomeFeaturedFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void run() {
            fragment.tipHandler.post(new FeaturedRecommendRunnable(this));
            // Delays count from this call: 2000 ms, then 2500 ms, leaving 500 ms between scale-out
            // and hide.
            fragment.tipHandler.postDelayed(new FeaturedScaleOutRunnable(this), 2000);
            fragment.tipHandler.postDelayed(new FeaturedHideRunnable(this), 2500);
        }
    }
}
