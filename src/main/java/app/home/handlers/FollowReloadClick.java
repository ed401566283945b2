/*
 * Reload click for the follow list: it resets the fragment to page 1 and calls loadData to fetch
 * from the start.
 */
package app.home.handlers;

import android.view.View;

import com.miveza.mh.ui.home.HomeFollowFragment;

public class FollowReloadClick implements View.OnClickListener {
    public final HomeFollowFragment fragment;
    public FollowReloadClick(HomeFollowFragment fragment) {this.fragment = fragment;}

    @Override
    public void onClick(View v) {
        fragment.page = 1;
        fragment.loadData();
    }
}
