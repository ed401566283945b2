package app.home.handlers;

import com.google.android.material.tabs.TabLayout;
import com.miveza.mh.ui.home.HomeFragment;

public class HomeTabSelectListener implements TabLayout.OnTabSelectedListener {
    public final HomeFragment fragment;
    public HomeTabSelectListener(HomeFragment fragment) {this.fragment = fragment;}

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    /**
     * onTabUnselected passes the tab to updateTabState with false and onTabSelected with true;
     * onTabReselected does nothing.
     */
    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        fragment.updateTabState(tab,false);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        fragment.updateTabState(tab,true);
    }
}
