/*
 * Retry-button listener for HomeIndexFragment that calls loadIndexData again on each tap.
 */
package app.home.handlers;

import android.view.View;

import com.miveza.mh.ui.home.HomeIndexFragment;

final public class IndexRetryClickListener implements View.OnClickListener {
    public final HomeIndexFragment fragment;

    public IndexRetryClickListener(HomeIndexFragment fragment){this.fragment = fragment;}

    @Override
    public void onClick(View view) {
        // Every click reloads the index data; the clicked view is not used.
        fragment.loadIndexData();
    }
}
