/*
 * Finds a home fragment's top bar with tabs, search and extra buttons, a ViewPager, and a
 * countdown area with a cover image and text. All of them are found under the root in one pass at
 * construction.
 */
package com.miveza.mh.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.miveza.mh.R;

/**
 * Binding of fragment_home.xml: its views by id.
 */
public class FragmentHomeBinding extends ViewDataBinding {
    public final LinearLayout topBar;
    public final TabLayout tabLayout;
    public final TextView searchButton;
    public final View extraButton;
    public final ViewPager viewPager;
    /**
     * ivCover and tvCountdown are looked up from the root, not from layoutCountdown. This class
     * sets no visibility or text on any of the three.
     */
    public final FrameLayout layoutCountdown;
    public final ImageView ivCover;
    public final TextView tvCountdown;

    public FragmentHomeBinding(View root) {
        super(root);
        topBar = root.findViewById(R.id.top_bar);
        tabLayout = root.findViewById(R.id.tab_layout);
        searchButton = root.findViewById(R.id.search_button);
        extraButton = root.findViewById(R.id.extra_button);
        viewPager = root.findViewById(R.id.view_pager);
        layoutCountdown = root.findViewById(R.id.layout_countdown);
        ivCover = root.findViewById(R.id.iv_cover);
        tvCountdown = root.findViewById(R.id.tv_countdown);
    }
}
