package app.community.listeners;

import android.view.View;

import com.miveza.mh.ui.community.fragment.GayFavoriteGridFragment;

/**
 * Retry click: reloads the favorite grid starting again from page 1.
 */
public final class GayFavoriteRetryListener implements View.OnClickListener {
    public final GayFavoriteGridFragment fragment;

    public GayFavoriteRetryListener(GayFavoriteGridFragment gayFavoriteGridFragment) {
        this.fragment = gayFavoriteGridFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        GayFavoriteGridFragment favoriteFragment = this.fragment;
        // Set before loadData so the reload uses page 1.
        favoriteFragment.page = 1;
        favoriteFragment.loadData();
    }
}
