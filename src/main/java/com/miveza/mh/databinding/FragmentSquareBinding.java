/*
 * Finds a fragment's two TabLayouts, a publish bar with a text input and publish button, and a
 * FrameLayout content area under the root.
 */
package com.miveza.mh.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

import com.miveza.mh.R;

/**
 * Binding of fragment_square.xml: its views by id.
 */
public class FragmentSquareBinding extends ViewDataBinding {
    /**
     * tabLayout and classifyTabs are separate tab rows looked up by different ids. Neither is tied
     * to contentView or to a pager here.
     */
    public final TabLayout tabLayout;
    public final TabLayout classifyTabs;
    public final LinearLayout publishBar;
    public final EditText content;
    public final TextView btnPublish;
    public final FrameLayout contentView;

    public FragmentSquareBinding(View root) {
        super(root);
        tabLayout = root.findViewById(R.id.tabLayout);
        classifyTabs = root.findViewById(R.id.classifyTabs);
        publishBar = root.findViewById(R.id.publishBar);
        content = root.findViewById(R.id.content);
        btnPublish = root.findViewById(R.id.btnPublish);
        contentView = root.findViewById(R.id.contentView);
    }
}
