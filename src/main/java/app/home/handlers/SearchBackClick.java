/*
 * Back button on the search screen: it finishes the activity unless isFastClick reports a repeated
 * tap.
 */
package app.home.handlers;

import android.view.View;

import com.miveza.mh.ui.home.HomeSearchActivity;

final public class SearchBackClick implements View.OnClickListener {
    public final HomeSearchActivity activity;
    public SearchBackClick(HomeSearchActivity activity){this.activity = activity;}
    @Override
    public void onClick(View v) {
        if (activity.isFastClick()) return;
        activity.finish();
    }
}
