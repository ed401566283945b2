/*
 * Finds a fragment's TabLayout and two RecyclerViews under the root once. recyclerView and
 * videoRecyclerView are separate lists, and each needs its own adapter and layout manager from the
 * caller.
 */
package com.miveza.mh.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.miveza.mh.R;

/**
 * Binding of fragment_square_recommend.xml: its views by id.
 */
public class FragmentSquareRecommendBinding extends ViewDataBinding {
    public final TabLayout tabLayout;
    public final RecyclerView recyclerView;
    public final RecyclerView videoRecyclerView;

    public FragmentSquareRecommendBinding(View root) {
        super(root);
        tabLayout = root.findViewById(R.id.tabLayout);
        recyclerView = root.findViewById(R.id.recyclerView);
        videoRecyclerView = root.findViewById(R.id.videoRecyclerView);
    }
}
