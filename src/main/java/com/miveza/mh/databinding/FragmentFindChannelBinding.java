/*
 * Finds a fragment's refresh layout, HeaderRecyclerView and status layout under the root. The view
 * at the recyclerView id must be a HeaderRecyclerView, or the constructor fails with
 * ClassCastException.
 */
package com.miveza.mh.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lorretec.lv.base.view.HeaderRecyclerView;
import com.lorretec.lv.base.view.StatusControlLayout;
import com.miveza.mh.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding of fragment_find_channel.xml: its views by id.
 */
public class FragmentFindChannelBinding extends ViewDataBinding {
    public final SmartRefreshLayout refreshLayout;
    public final HeaderRecyclerView recyclerView;
    public final StatusControlLayout statusLayout;

    public FragmentFindChannelBinding(View root) {
        super(root);
        refreshLayout = root.findViewById(R.id.refreshLayout);
        recyclerView = root.findViewById(R.id.recyclerView);
        statusLayout = root.findViewById(R.id.statusLayout);
    }
}
