/*
 * Holds the views of the search header layout, each looked up once by id from the inflated root,
 * so callers read them as fields instead of calling findViewById again. The constructor must
 * receive the root of that same layout.
 */
package com.miveza.mh.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorretec.lv.base.view.StatusControlLayout;
import com.miveza.mh.R;

/**
 * Binding of layout_search_header.xml: its views by id.
 */
public class LayoutSearchHeaderBinding extends ViewDataBinding {
    /**
     * emptyView and contentLayout are separate views; which one shows is left to the code that
     * uses this binding.
     */
    public final TextView emptyView;
    public final LinearLayout contentLayout;
    public final ImageView ivCover;
    public final TextView tvTitle;
    public final TextView tvType;
    public final TextView tvActor;
    public final TextView tvArea;
    public final RecyclerView rankRecyclerView;
    public final FrameLayout adLayout;
    public final RelativeLayout rlAd;
    public final ImageView ivAdCover;
    public final StatusControlLayout statusLayout;

    /**
     * Passes root to ViewDataBinding, then resolves every field from root. A field is null when
     * root holds no view with that id, so every lookup depends on the layout containing it.
     */
    public LayoutSearchHeaderBinding(View root) {
        super(root);
        emptyView = root.findViewById(R.id.empty_view);
        contentLayout = root.findViewById(R.id.content_layout);
        ivCover = root.findViewById(R.id.iv_cover);
        tvTitle = root.findViewById(R.id.tv_title);
        tvType = root.findViewById(R.id.tv_type);
        tvActor = root.findViewById(R.id.tv_actor);
        tvArea = root.findViewById(R.id.tv_area);
        rankRecyclerView = root.findViewById(R.id.rank_recycler_view);
        adLayout = root.findViewById(R.id.ad_layout);
        rlAd = root.findViewById(R.id.rl_ad);
        ivAdCover = root.findViewById(R.id.iv_ad_cover);
        statusLayout = root.findViewById(R.id.status_layout);
    }
}
