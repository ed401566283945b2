/*
 * Finds a fragment's Banner with its CircleIndicator, a FrameLayout content area and a publish
 * button under the root. The indicator is only found here, and nothing in this class attaches it
 * to the banner.
 */
package com.miveza.mh.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.miveza.mh.R;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

/**
 * Binding of fragment_square_hook_up.xml: its views by id.
 */
public class FragmentSquareHookUpBinding extends ViewDataBinding {
    public final Banner banner;
    public final CircleIndicator indicator;
    public final FrameLayout contentView;
    public final TextView btnPublish;

    public FragmentSquareHookUpBinding(View root) {
        super(root);
        banner = root.findViewById(R.id.banner);
        indicator = root.findViewById(R.id.indicator);
        contentView = root.findViewById(R.id.contentView);
        btnPublish = root.findViewById(R.id.btnPublish);
    }
}
