/*
 * Finds a fragment's title bar, four numbered tab texts, a ViewPager and a pay button under the
 * root.
 */
package com.miveza.mh.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.miveza.mh.R;

/**
 * Binding of fragment_renew.xml: its views by id.
 */
public class FragmentRenewBinding extends ViewDataBinding {
    public final LinearLayout titleBar;
    /**
     * The four tab texts are plain TextViews, not a TabLayout. Nothing here ties them to viewPager
     * pages, so a caller must map taps and page changes between them itself.
     */
    public final TextView tabTxtView01;
    public final TextView tabTxtView02;
    public final TextView tabTxtView03;
    public final TextView tabTxtView04;
    public final ViewPager viewPager;
    public final TextView btnPay;

    public FragmentRenewBinding(View root) {
        super(root);
        titleBar = root.findViewById(R.id.titleBar);
        tabTxtView01 = root.findViewById(R.id.tabTxtView01);
        tabTxtView02 = root.findViewById(R.id.tabTxtView02);
        tabTxtView03 = root.findViewById(R.id.tabTxtView03);
        tabTxtView04 = root.findViewById(R.id.tabTxtView04);
        viewPager = root.findViewById(R.id.viewPager);
        btnPay = root.findViewById(R.id.btnPay);
    }
}
