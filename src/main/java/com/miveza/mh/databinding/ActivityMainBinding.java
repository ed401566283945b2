/*
 * Finds the main screen's content FrameLayout and bottom bar LinearLayout once and keeps them in
 * final fields.
 */
package com.miveza.mh.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.miveza.mh.R;

public class ActivityMainBinding extends ViewDataBinding {
    public final FrameLayout mainContent;
    public final LinearLayout bottomBar;

    public ActivityMainBinding(View root) {
        super(root);
        mainContent = root.findViewById(R.id.main_content);
        bottomBar = root.findViewById(R.id.bottom_bar);
    }
}
