/*
 * Reuses the paged grid of BloggerVideoFragment but points it at the attention feed, so it needs
 * no arguments; only url and the retry listener differ.
 */
package com.miveza.mh.ui.home;

import com.lorretec.lv.base.http.AppConfig;

import app.home.handlers.BloggerAttentionReloadListener;

/**
 * Paged grid of the videos of the bloggers the user follows.
 */
public class BloggerAttentionVideoFragment extends BloggerVideoFragment {

    @Override
    public void initViews() {
        super.initViews();
        binding.statusLayout.setOnRetryListener(new BloggerAttentionReloadListener(this));
    }

    @Override
    public String url() {
        // Reads page at request time, so refresh and load-more of the parent request the right
        // page.
        return AppConfig.ApiConfig.baseUrl + "/api/video/feed?feed=attention&pageSize=20&page=" + page;
    }
}
