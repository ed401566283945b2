/*
 * Finds a membership screen's back view, state text and buy button under the root once. All three
 * are TextViews, so the constructor throws ClassCastException if any of those ids names another
 * view type.
 */
package com.miveza.mh.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.miveza.mh.R;

/**
 * Binding of activity_vip_member.xml.
 */
public class ActivityVipMemberBinding extends ViewDataBinding {
    public final TextView backView;
    public final TextView vipStateText;
    public final TextView buyButton;

    public ActivityVipMemberBinding(View root) {
        super(root);
        backView = root.findViewById(R.id.backView);
        vipStateText = root.findViewById(R.id.vipStateText);
        buyButton = root.findViewById(R.id.buyButton);
    }
}
