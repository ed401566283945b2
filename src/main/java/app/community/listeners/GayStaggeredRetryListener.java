/*
 * Click handler that resets the staggered grid fragment's page counter to 1 and reloads its data,
 * so a retry starts from the first page.
 */
package app.community.listeners;

import android.view.View;

import com.miveza.mh.ui.community.fragment.GayStaggeredGridFragment;

public final class GayStaggeredRetryListener implements View.OnClickListener {
    public final GayStaggeredGridFragment fragment;

    public GayStaggeredRetryListener(GayStaggeredGridFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.page = 1;
        fragment.loadData();
    }
}
