/*
 * Forwards tab selection changes to the image fragment, so the newly selected tab is styled as
 * active and the tab it replaced as inactive.
 */
package app.community.listeners;

import com.google.android.material.tabs.TabLayout;
import com.miveza.mh.ui.community.fragment.GayImageFragment;

public class GayImageTabListener implements TabLayout.OnTabSelectedListener {
    public final GayImageFragment imageFragment;

    public GayImageTabListener(GayImageFragment fragment) {
        this.imageFragment = fragment;
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        imageFragment.updateTabStyle(tab, false);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        imageFragment.updateTabStyle(tab, true);
    }

    /**
     * Reselecting the current tab leaves the styles unchanged, so nothing is done here.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
