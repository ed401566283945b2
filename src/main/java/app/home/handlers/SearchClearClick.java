/*
 * Clears the search field by setting its text to an empty string; no fast-click check applies
 * here.
 */
package app.home.handlers;

import android.view.View;

import com.miveza.mh.ui.home.HomeSearchActivity;

final public class SearchClearClick implements View.OnClickListener{
    public final HomeSearchActivity activity;
    public SearchClearClick(HomeSearchActivity activity){this.activity = activity;}
    @Override
    public void onClick(View v) {
        activity.binding.searchEdit.setText("");
    }
}
