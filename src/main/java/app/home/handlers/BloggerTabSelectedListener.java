/*
 * Tab listener for BloggerUserHomeActivity that calls updateTabStyle with true for the newly
 * selected tab and false for the one losing selection.
 */
package app.home.handlers;

import com.google.android.material.tabs.TabLayout;
import com.miveza.mh.ui.home.BloggerUserHomeActivity;

/**
 * Restyles the blogger profile's tabs as the selection moves.
 */
public class BloggerTabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final BloggerUserHomeActivity activity;

    public BloggerTabSelectedListener(BloggerUserHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        activity.updateTabStyle(tab, true);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        activity.updateTabStyle(tab, false);
    }

    /**
     * Reselecting a tab leaves its style as it is.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
