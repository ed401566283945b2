/*
 * Finds a fragment's three sort option texts above a refresh layout, list and status layout under
 * the root.
 */
package com.miveza.mh.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorretec.lv.base.view.StatusControlLayout;
import com.miveza.mh.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding of fragment_filter_blogger.xml: its views by id.
 */
public class FragmentFilterBloggerBinding extends ViewDataBinding {
    /**
     * The three sort texts are independent fields and this binding keeps no selected option. The
     * caller must track which one is active and style them itself.
     */
    public final TextView tvAllSort;
    public final TextView tvSortNew;
    public final TextView tvSortCollect;
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    public final StatusControlLayout statusLayout;

    /**
     * The sort texts use snake_case ids and the rest use camelCase ids, so both spellings must
     * match the layout file exactly.
     */
    public FragmentFilterBloggerBinding(View root) {
        super(root);
        tvAllSort = root.findViewById(R.id.tv_all_sort);
        tvSortNew = root.findViewById(R.id.tv_sort_new);
        tvSortCollect = root.findViewById(R.id.tv_sort_collect);
        refreshLayout = root.findViewById(R.id.refreshLayout);
        recyclerView = root.findViewById(R.id.recyclerView);
        statusLayout = root.findViewById(R.id.statusLayout);
    }
}
