/*
 * Finds a tabbed fragment's TabLayout and ViewPager, a search button, a cover image, and a
 * countdown area with its text under the root. The tabs and pager are only found here, not
 * connected. countdownLayout is a plain View that covers the whole countdown area, while
 * countdownText holds its text.
 */
package com.miveza.mh.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.miveza.mh.R;

/**
 * Binding of fragment_feature.xml: its views by id.
 */
public class FragmentFeatureBinding extends ViewDataBinding {
    public final TabLayout tabLayout;
    public final ViewPager viewPager;
    public final View searchButton;
    public final ImageView coverImage;
    public final View countdownLayout;
    public final TextView countdownText;

    public FragmentFeatureBinding(View root) {
        super(root);
        tabLayout = root.findViewById(R.id.tabLayout);
        viewPager = root.findViewById(R.id.viewPager);
        searchButton = root.findViewById(R.id.searchButton);
        coverImage = root.findViewById(R.id.coverImage);
        countdownLayout = root.findViewById(R.id.countdownLayout);
        countdownText = root.findViewById(R.id.countdownText);
    }
}
