/*
 * Retry-button listener for BloggerMoreFragment that reloads the blogger list.
 */
package app.community.listeners;

import android.view.View;

import com.miveza.mh.ui.community.fragment.BloggerMoreFragment;

/**
 * Retry click: reloads the blogger list from page 1.
 */
public final class BloggerRetryListener implements View.OnClickListener {
    public final BloggerMoreFragment fragment;

    public BloggerRetryListener(BloggerMoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // The page is reset before loadBloggers so the request is made for page 1.
        fragment.page = 1;
        fragment.loadBloggers();
    }
}
