/*
 * Retry-button listener for FeatureChannelFragment that reloads the channel list through loadData
 * after resetting pageNum to the first page.
 */
package app.feature.callbacks;

import android.view.View;

import com.miveza.mh.ui.feature.FeatureChannelFragment;

public final class FeatureChannelRetryListener implements View.OnClickListener {
    public final FeatureChannelFragment fragment;

    public FeatureChannelRetryListener(FeatureChannelFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Restart at page 1 before the reload, so loadData fetches from the beginning.
        fragment.pageNum = 1;
        fragment.loadData();
    }
}
