/*
 * Keeps the home index tab styling in step with tab selection: a tab that loses selection gets the
 * unselected style, the newly selected tab gets the selected style, and reselecting a tab changes
 * nothing.
 */
package app.home.handlers;

import com.google.android.material.tabs.TabLayout;
import com.miveza.mh.ui.home.HomeIndexFragment;

public class HomeIndexTabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final HomeIndexFragment fragment;

    public HomeIndexTabSelectedListener(HomeIndexFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        fragment.updateTabStyle(tab, false);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        fragment.updateTabStyle(tab, true);
    }
}
