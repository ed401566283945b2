/*
 * Reload handler for the blogger video list: a click sets the fragment's page back to 1 and calls
 * its loadData to fetch again.
 */
package app.home.handlers;

import android.view.View;

import com.miveza.mh.ui.home.BloggerVideoFragment;

public final class BloggerVideoReloadListener implements View.OnClickListener {
    public final BloggerVideoFragment fragment;

    public BloggerVideoReloadListener(BloggerVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.page = 1;
        fragment.loadData();
    }
}
