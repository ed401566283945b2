/*
 * Finds the back view, list and status layout of a post detail screen under the root once. It
 * keeps them in final fields, so they point at the same views for the binding's whole life.
 */
package com.miveza.mh.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorretec.lv.base.view.StatusControlLayout;
import com.miveza.mh.R;

/**
 * Binding of activity_post_detail.xml: its views by id.
 */
public class ActivityPostDetailBinding extends ViewDataBinding {
    public final View backView;
    public final RecyclerView recyclerView;
    public final StatusControlLayout statusLayout;

    public ActivityPostDetailBinding(View root) {
        super(root);
        backView = root.findViewById(R.id.backView);
        recyclerView = root.findViewById(R.id.recyclerView);
        statusLayout = root.findViewById(R.id.statusLayout);
    }
}
