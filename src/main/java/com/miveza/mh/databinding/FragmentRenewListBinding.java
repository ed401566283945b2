/*
 * Finds a list fragment's refresh layout, list and status layout under the root once. Like
 * FragmentMessageBinding, it names the refresh container refresh and looks it up by R.id.refresh.
 */
package com.miveza.mh.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorretec.lv.base.view.StatusControlLayout;
import com.miveza.mh.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding of fragment_renew_list.xml: its views by id.
 */
public class FragmentRenewListBinding extends ViewDataBinding {
    public final SmartRefreshLayout refresh;
    public final RecyclerView recyclerView;
    public final StatusControlLayout statusLayout;

    public FragmentRenewListBinding(View root) {
        super(root);
        refresh = root.findViewById(R.id.refresh);
        recyclerView = root.findViewById(R.id.recyclerView);
        statusLayout = root.findViewById(R.id.statusLayout);
    }
}
