/*
 * Finds a HeaderRecyclerView, a TabLayout with its ViewPager, and a status layout under the root
 * in one constructor pass. The recyclerView id must name a HeaderRecyclerView, and the tabs and
 * pager are found but not linked here.
 */
package com.miveza.mh.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lorretec.lv.base.view.HeaderRecyclerView;
import com.lorretec.lv.base.view.StatusControlLayout;
import com.miveza.mh.R;

/**
 * Binding of fragment_index.xml: its views by id.
 */
public class FragmentIndexBinding extends ViewDataBinding {
    public final HeaderRecyclerView recyclerView;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;
    public final StatusControlLayout statusLayout;

    public FragmentIndexBinding(View root) {
        super(root);
        recyclerView = root.findViewById(R.id.recycler_view);
        tabLayout = root.findViewById(R.id.tab_layout);
        viewPager = root.findViewById(R.id.view_pager);
        statusLayout = root.findViewById(R.id.status_layout);
    }
}
