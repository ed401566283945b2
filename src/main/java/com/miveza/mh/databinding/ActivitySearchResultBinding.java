/*
 * Gathers the views of a search result screen from the root, including a list and a status layout.
 * The included header is wrapped in its own nested binding. All lookups run once in the
 * constructor in field order, and the nested binding is built before resultStatus is found.
 */
package com.miveza.mh.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorretec.lv.base.view.StatusControlLayout;
import com.miveza.mh.R;

/**
 * Binding of activity_search_result.xml: its views by id.
 */
public class ActivitySearchResultBinding extends ViewDataBinding {
    public final LinearLayout titleBar;
    public final TextView backView;
    public final EditText searchEdit;
    public final TextView clearView;
    public final TextView searchView;
    public final TextView closeView;
    public final TextView noResultView;
    public final LinearLayout resultLayout;
    public final RecyclerView recyclerView;
    /**
     * Unlike the other fields, this holds a binding object rather than a view, so the header's
     * views are reached through it.
     */
    public final LayoutSearchHeaderBinding header;
    public final StatusControlLayout resultStatus;

    public ActivitySearchResultBinding(View root) {
        super(root);
        titleBar = root.findViewById(R.id.title_bar);
        backView = root.findViewById(R.id.back_view);
        searchEdit = root.findViewById(R.id.search_edit);
        clearView = root.findViewById(R.id.clear_view);
        searchView = root.findViewById(R.id.search_view);
        closeView = root.findViewById(R.id.close_view);
        noResultView = root.findViewById(R.id.no_result_view);
        resultLayout = root.findViewById(R.id.result_layout);
        recyclerView = root.findViewById(R.id.recycler_view);
        // The header view is looked up first and handed to the nested binding as its root. If
        // R.id.header is absent, null is passed on.
        header = new LayoutSearchHeaderBinding(root.findViewById(R.id.header));
        resultStatus = root.findViewById(R.id.result_status);
    }
}
