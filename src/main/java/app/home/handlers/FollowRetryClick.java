/*
 * Retry click for the follow list: it resets paging to page 1 before loadData, so a retry fetches
 * the first page again.
 */
package app.home.handlers;

import android.view.View;

import com.miveza.mh.ui.home.HomeFollowFragment;

public class FollowRetryClick implements View.OnClickListener {
    public final HomeFollowFragment fragment;
    public FollowRetryClick(HomeFollowFragment fragment){this.fragment = fragment;}

    @Override
    public void onClick(View v) {
        fragment.page = 1;
        fragment.loadData();
    }
}
