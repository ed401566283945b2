/*
 * Finds a refresh layout, list and status layout under the root by camelCase ids, the same field
 * set as FragmentRefreshBinding. The fields are final and fixed to the views of the root given at
 * construction.
 */
package com.miveza.mh.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorretec.lv.base.view.StatusControlLayout;
import com.miveza.mh.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding of fragment_refresh_layout.xml: its views by id.
 */
public class FragmentRefreshLayoutBinding extends ViewDataBinding {
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    public final StatusControlLayout statusLayout;

    public FragmentRefreshLayoutBinding(View root) {
        super(root);
        refreshLayout = root.findViewById(R.id.refreshLayout);
        recyclerView = root.findViewById(R.id.recyclerView);
        statusLayout = root.findViewById(R.id.statusLayout);
    }
}
