/*
 * Opens SearchOtherActivity from the home fragment, using the fragment's host activity as context.
 * Taps are ignored while isOnClick reports a recent click.
 */
package app.home.handlers;

import android.content.Intent;
import android.view.View;

import com.miveza.mh.ui.home.HomeFragment;
import com.miveza.mh.ui.home.search.SearchOtherActivity;

public class SearchOpenClick implements View.OnClickListener {
    public final HomeFragment fragment;
    public SearchOpenClick(HomeFragment fragment) {this.fragment = fragment;}

    @Override
    public void onClick(View v) {
        if (fragment.isOnClick()) return;
        Intent intent = new Intent(fragment.getActivity(), SearchOtherActivity.class);
        fragment.startActivity(intent);
    }
}
