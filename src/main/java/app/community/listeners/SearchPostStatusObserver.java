package app.community.listeners;

import androidx.lifecycle.Observer;

import com.miveza.mh.ui.community.fragment.SearchPostFragment;

/**
 * Refreshes the search results only when the posted status is 200; every other status is ignored.
 */
public final class SearchPostStatusObserver implements Observer {
    public final SearchPostFragment fragment;

    public SearchPostStatusObserver(SearchPostFragment searchPostFragment) {
        this.fragment = searchPostFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        SearchPostFragment fragment = this.fragment;
        Integer status = (Integer) obj;
        if (status.intValue() == 200) {
            fragment.refresh();
        }
    }
}
