/*
 * Finds the novel reader's content layout, text view, top bar and bottom panel once.
 * contentLayout, topBar and bottomPanel are plain View fields, so without a cast only View methods
 * such as setVisibility apply.
 */
package com.miveza.mh.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.miveza.mh.R;

/**
 * Binding of activity_novel.xml: its views by id.
 */
public class ActivityNovelBinding extends ViewDataBinding {
    public final View contentLayout;
    public final TextView tvContent;
    public final View topBar;
    public final View bottomPanel;

    public ActivityNovelBinding(View root) {
        super(root);
        contentLayout = root.findViewById(R.id.contentLayout);
        tvContent = root.findViewById(R.id.tvContent);
        topBar = root.findViewById(R.id.topBar);
        bottomPanel = root.findViewById(R.id.bottomPanel);
    }
}
