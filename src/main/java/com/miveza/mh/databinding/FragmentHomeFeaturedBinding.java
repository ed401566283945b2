/*
 * Finds a fragment's refresh layout, list, status layout, and a tip area with its text under the
 * root once.
 */
package com.miveza.mh.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorretec.lv.base.view.StatusControlLayout;
import com.miveza.mh.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding of fragment_home_featured.xml: its views by id.
 */
public class FragmentHomeFeaturedBinding extends ViewDataBinding {
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    public final StatusControlLayout statusLayout;
    /**
     * The tip container and its text are separate fields. This binding neither shows, hides nor
     * fills them, so that is left to the caller.
     */
    public final FrameLayout recommendTipLayout;
    public final TextView tvRecommendTip;

    public FragmentHomeFeaturedBinding(View root) {
        super(root);
        refreshLayout = root.findViewById(R.id.refresh_layout);
        recyclerView = root.findViewById(R.id.recycler_view);
        statusLayout = root.findViewById(R.id.status_layout);
        recommendTipLayout = root.findViewById(R.id.recommend_tip_layout);
        tvRecommendTip = root.findViewById(R.id.tv_recommend_tip);
    }
}
