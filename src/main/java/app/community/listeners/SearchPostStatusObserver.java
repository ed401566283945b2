/*
 * Watches an integer status and refreshes the search post fragment only when the value equals 200.
 * Every other value leaves the list unchanged.
 */
package app.community.listeners;

import androidx.lifecycle.Observer;

import com.miveza.mh.ui.community.fragment.SearchPostFragment;

public final class SearchPostStatusObserver implements Observer<Integer> {
    public final SearchPostFragment fragment;

    public SearchPostStatusObserver(SearchPostFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Integer status) {
        if (status.intValue() == 200) {
            fragment.refresh();
        }
    }
}
