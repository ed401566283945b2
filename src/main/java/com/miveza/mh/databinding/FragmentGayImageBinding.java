/*
 * Finds a fragment's TabLayout and ViewPager under the root once. They are kept as separate
 * fields, and tabs are not linked to pages here.
 */
package com.miveza.mh.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.miveza.mh.R;

/**
 * Binding of fragment_gay_image.xml: its views by id.
 */
public class FragmentGayImageBinding extends ViewDataBinding {
    public final TabLayout tabLayout;
    public final ViewPager viewPager;

    public FragmentGayImageBinding(View root) {
        super(root);
        tabLayout = root.findViewById(R.id.tabLayout);
        viewPager = root.findViewById(R.id.viewPager);
    }
}
