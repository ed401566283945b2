/*
 * Holds another fragment layout's refresh layout, list and status layout, looked up by camelCase
 * ids once at construction. Every newly inflated view needs a fresh instance, since the fields are
 * final.
 */
package com.miveza.mh.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorretec.lv.base.view.StatusControlLayout;
import com.miveza.mh.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding of fragment_buy_video.xml: its views by id.
 */
public class FragmentBuyVideoBinding extends ViewDataBinding {
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    public final StatusControlLayout statusLayout;

    public FragmentBuyVideoBinding(View root) {
        super(root);
        refreshLayout = root.findViewById(R.id.refreshLayout);
        recyclerView = root.findViewById(R.id.recyclerView);
        statusLayout = root.findViewById(R.id.statusLayout);
    }
}
