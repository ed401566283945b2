/*
 * Forwards tab selection changes to the recommend fragment, which styles the selected tab as
 * active and the one it replaced as inactive.
 */
package app.community.listeners;

import com.google.android.material.tabs.TabLayout;
import com.miveza.mh.ui.community.fragment.SquareRecommendFragment;

public class SquareRecommendTabListener implements TabLayout.OnTabSelectedListener {
    public final SquareRecommendFragment fragment;

    public SquareRecommendTabListener(SquareRecommendFragment recommendFragment) {
        this.fragment = recommendFragment;
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        fragment.updateTabStyle(tab, false);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        fragment.updateTabStyle(tab, true);
    }

    /**
     * Reselecting the current tab leaves the styles unchanged.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
