/*
 * Keeps FeatureFragment's tab styling in step with TabLayout selection. The tab losing selection
 * and the tab gaining it are each passed to highlightTab, which does all the styling.
 */
package app.feature.callbacks;

import com.google.android.material.tabs.TabLayout;
import com.miveza.mh.ui.feature.FeatureFragment;

/**
 * Forwards tab callbacks: unselect passes false to highlightTab, select passes true, reselect does nothing.
 */
public class FeatureTabSelectedListener implements TabLayout.OnTabSelectedListener {

    private final FeatureFragment fragment;

    public FeatureTabSelectedListener(FeatureFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        fragment.highlightTab(tab, false);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        fragment.highlightTab(tab, true);
    }

    /**
     * A reselected tab keeps its styling because its selection state has not changed.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
