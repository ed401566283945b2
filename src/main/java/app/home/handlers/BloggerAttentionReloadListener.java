/*
 * Click handler that reloads the blogger attention video list from the beginning: it sets the
 * fragment's page back to 1 and then calls the fragment's loadData.
 */
package app.home.handlers;

import android.view.View;

import com.miveza.mh.ui.home.BloggerAttentionVideoFragment;

public final class BloggerAttentionReloadListener implements View.OnClickListener {
    public final BloggerAttentionVideoFragment fragment;

    public BloggerAttentionReloadListener(BloggerAttentionVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.page = 1;
        fragment.loadData();
    }
}
