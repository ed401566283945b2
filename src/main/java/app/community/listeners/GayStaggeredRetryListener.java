package app.community.listeners;

import android.view.View;

import com.miveza.mh.ui.community.fragment.GayStaggeredGridFragment;

/**
 * Retry click: reloads the staggered grid starting again from page 1.
 */
public final class GayStaggeredRetryListener implements View.OnClickListener {
    public final GayStaggeredGridFragment fragment;

    public GayStaggeredRetryListener(GayStaggeredGridFragment gayStaggeredGridFragment) {
        this.fragment = gayStaggeredGridFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        GayStaggeredGridFragment fragment = this.fragment;
        // Set before loadData so the reload uses page 1.
        fragment.page = 1;
        fragment.loadData();
    }
}
