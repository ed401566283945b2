/*
 * Search button handler: unless the activity's isFastClick check flags the tap, it runs the
 * activity's doSearch.
 */
package app.home.handlers;

import android.view.View;

import com.miveza.mh.ui.home.HomeSearchActivity;

public final class HomeSearchSubmitListener implements View.OnClickListener {
    public final HomeSearchActivity activity;

    public HomeSearchSubmitListener(HomeSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (!activity.isFastClick()) {
            activity.doSearch();
        }
    }
}
