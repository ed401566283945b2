/*
 * Click handler that resets the favorite grid fragment's page counter to 1 and then reloads its
 * data, so a retry always starts from the first page.
 */
package app.community.listeners;

import android.view.View;

import com.miveza.mh.ui.community.fragment.GayFavoriteGridFragment;

public final class GayFavoriteRetryListener implements View.OnClickListener {
    public final GayFavoriteGridFragment fragment;

    public GayFavoriteRetryListener(GayFavoriteGridFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.page = 1;
        fragment.loadData();
    }
}
