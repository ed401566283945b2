package app.community.listeners;

import android.view.View;

import com.miveza.mh.ui.community.fragment.SearchPostFragment;

/**
 * Retry click: reloads the search results starting again from page 1.
 */
public final class SearchRetryListener implements View.OnClickListener {
    public final SearchPostFragment fragment;

    public SearchRetryListener(SearchPostFragment searchPostFragment) {
        this.fragment = searchPostFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SearchPostFragment fragment = this.fragment;
        // Set before loadData so the reload uses page 1.
        fragment.page = 1;
        fragment.loadData();
    }
}
