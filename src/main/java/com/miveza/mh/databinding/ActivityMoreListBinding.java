/*
 * Finds the more-list screen's back view, title, tag RecyclerView and included list layout once,
 * keeping them in final fields.
 */
package com.miveza.mh.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.miveza.mh.R;

/**
 * Binding of activity_more_list.xml: its views by id.
 */
public class ActivityMoreListBinding extends ViewDataBinding {
    public final View backView;
    public final TextView titleText;
    public final RecyclerView tagRecyclerView;
    public final FragmentRefreshLayoutBinding list;

    public ActivityMoreListBinding(View root) {
        super(root);
        backView = root.findViewById(R.id.backView);
        titleText = root.findViewById(R.id.titleText);
        tagRecyclerView = root.findViewById(R.id.tagRecyclerView);
        // Wrapping the included root lets its inner views be reached as list fields instead of
        // through a second lookup.
        list = new FragmentRefreshLayoutBinding(root.findViewById(R.id.list));
    }
}
