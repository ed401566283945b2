/*
 * Finds a fragment's refresh layout, list, status layout and a reload view under the root.
 * reloadView is a plain View, so only View methods such as click listeners and visibility apply
 * without a cast.
 */
package com.miveza.mh.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorretec.lv.base.view.StatusControlLayout;
import com.miveza.mh.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding of fragment_home_follow.xml: its views by id.
 */
public class FragmentHomeFollowBinding extends ViewDataBinding {
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    public final StatusControlLayout statusLayout;
    public final View reloadView;

    public FragmentHomeFollowBinding(View root) {
        super(root);
        refreshLayout = root.findViewById(R.id.refresh_layout);
        recyclerView = root.findViewById(R.id.recycler_view);
        statusLayout = root.findViewById(R.id.status_layout);
        reloadView = root.findViewById(R.id.reload_view);
    }
}
