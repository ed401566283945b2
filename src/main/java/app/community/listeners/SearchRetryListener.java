/*
 * Click handler that resets the search post fragment's page to 1 and reloads the search results
 * from that first page.
 */
package app.community.listeners;

import android.view.View;

import com.miveza.mh.ui.community.fragment.SearchPostFragment;

public final class SearchRetryListener implements View.OnClickListener {
    public final SearchPostFragment fragment;

    public SearchRetryListener(SearchPostFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.page = 1;
        fragment.loadData();
    }
}
