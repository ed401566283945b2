/*
 * Finds the views of a list layout: a video card with a cover, a title and three info texts, a
 * RecyclerView, an ad area with a nested layout and cover image, a see-more text, and a status
 * layout. Each view is found once under the root and kept in a final field. This class loads no
 * images and sets no text, so the caller fills all of them.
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
 * Binding of layout_index_totallist.xml: its views by id.
 */
public class LayoutIndexTotallistBinding extends ViewDataBinding {
    public final LinearLayout layoutView;
    public final ImageView imgVideoCover;
    public final TextView textVideoTitle;
    public final TextView textType;
    public final TextView textCountry;
    public final TextView textActor;
    public final RecyclerView recyclerView;
    /**
     * layoutAd, rlAd and ivAdCover are each looked up from the root rather than from one another.
     * Their ids must therefore be unique across the whole layout for each lookup to reach the
     * intended view.
     */
    public final FrameLayout layoutAd;
    public final RelativeLayout rlAd;
    public final ImageView ivAdCover;
    public final TextView textSeeMore;
    public final StatusControlLayout statusLayout;

    public LayoutIndexTotallistBinding(View root) {
        super(root);
        layoutView = root.findViewById(R.id.layout_view);
        imgVideoCover = root.findViewById(R.id.img_video_cover);
        textVideoTitle = root.findViewById(R.id.text_video_title);
        textType = root.findViewById(R.id.text_type);
        textCountry = root.findViewById(R.id.text_country);
        textActor = root.findViewById(R.id.text_actor);
        recyclerView = root.findViewById(R.id.recycler_view);
        layoutAd = root.findViewById(R.id.layout_ad);
        rlAd = root.findViewById(R.id.rl_ad);
        ivAdCover = root.findViewById(R.id.iv_ad_cover);
        textSeeMore = root.findViewById(R.id.text_see_more);
        statusLayout = root.findViewById(R.id.status_layout);
    }
}
