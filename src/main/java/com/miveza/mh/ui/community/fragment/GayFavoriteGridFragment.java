/*
 * Reuses the category grid's views, paging and row taps; only the list path and the retry listener
 * differ.
 */
package com.miveza.mh.ui.community.fragment;

import app.community.listeners.GayFavoriteRetryListener;

/**
 * Paged grid of the user's favourite photo sets; rows open as in a category grid.
 */
public class GayFavoriteGridFragment extends GayStaggeredGridFragment {

    @Override
    public void initViews() {
        super.initViews();
        binding.statusLayout.setOnRetryListener(new GayFavoriteRetryListener(this));
    }

    @Override
    String listPath() {
        // Ends with '?' because loadData appends the page and pageSize parameters straight after
        // this path.
        return "/api/portray/favorite/list?";
    }
}
