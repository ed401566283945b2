/*
 * Retry-button listener for FeatureFilterFragment that calls loadVideos again after resetting
 * pageNum, keeping the filters already chosen.
 */
package app.feature.callbacks;

import android.view.View;

import com.miveza.mh.ui.feature.FeatureFilterFragment;

public final class FeatureFilterRetryListener implements View.OnClickListener {
    public final FeatureFilterFragment fragment;

    public FeatureFilterRetryListener(FeatureFilterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Restart at page 1 before reloading, so the current filters apply from the first page.
        fragment.pageNum = 1;
        fragment.loadVideos();
    }
}
