/*
 * Collects a search screen's title bar, back view, search input and search trigger from the root.
 * backView and searchView are typed as plain View, so callers get only View methods without a
 * cast.
 */
package com.miveza.mh.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import com.miveza.mh.R;

/**
 * Binding of activity_search_other.xml: its views by id.
 */
public class ActivitySearchOtherBinding extends ViewDataBinding {
    public final View titleBar;
    public final View backView;
    public final EditText searchEdit;
    public final View searchView;

    public ActivitySearchOtherBinding(View root) {
        super(root);
        titleBar = root.findViewById(R.id.title_bar);
        backView = root.findViewById(R.id.back_view);
        searchEdit = root.findViewById(R.id.search_edit);
        searchView = root.findViewById(R.id.search_view);
    }
}
