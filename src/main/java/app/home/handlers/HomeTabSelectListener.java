package app.home.handlers;

import com.google.android.material.tabs.TabLayout;
import com.miveza.mh.ui.home.HomeFragment;

public class HomeTabSelectListener implements TabLayout.d_2 {
    public final HomeFragment fragment;
    public HomeTabSelectListener(HomeFragment fragment) {this.fragment = fragment;}

    @Override
    public void a(TabLayout.g_2 tab) {

    }

    /**
     * b passes the tab to updateTabState with false and c with true; a does nothing.
     */
    @Override
    public void b(TabLayout.g_2 tab) {
        fragment.updateTabState(tab,false);
    }

    @Override
    public void c(TabLayout.g_2 tab) {
        fragment.updateTabState(tab,true);
    }
}
