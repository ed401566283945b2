/*
 * Retry-button listener for ActivityFragment that reloads its list by calling loadData after
 * resetting pageNum.
 */
package app.feature.callbacks;

import android.view.View;

import com.miveza.mh.ui.feature.ActivityFragment;

public class ActivityFragmentRetryListener implements View.OnClickListener {
    public final ActivityFragment fragment;

    public ActivityFragmentRetryListener(ActivityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Back to page 1 so the reload starts from the beginning of the list.
        fragment.pageNum = 1;
        fragment.loadData();
    }
}
