/*
 * Finds a short video list screen's RecyclerView and back view under the root once. The fields are
 * final, so a re-inflated layout needs a new binding instance.
 */
package com.miveza.mh.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.miveza.mh.R;

/**
 * Binding of activity_short_video_list.xml: its views by id.
 */
public class ActivityShortVideoListBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final View backView;

    public ActivityShortVideoListBinding(View root) {
        super(root);
        recyclerView = root.findViewById(R.id.recycler_view);
        backView = root.findViewById(R.id.back_view);
    }
}
