/*
 * Fragment base that initialises the status bar on every resume while shown and calls
 * onFirstVisible() once, on the first such resume.
 */
package com.lorretec.lv.base.ui;

import androidx.fragment.app.Fragment;

import com.gyf.immersionbar.ImmersionBar;

/**
 * Fragment that sets up the status bar each time it becomes visible (resumed while not hidden);
 * the first time it also calls onFirstVisible().
 */
public class ImmersionFragment extends Fragment {

    private boolean visibleBefore;

    @Override
    public void onResume() {
        super.onResume();
        // Only onResume is handled, so showing a hidden fragment runs nothing until its next
        // resume.
        if (!isHidden()) {
            initImmersionBar();
            if (!visibleBefore) {
                // Set before the call, so onFirstVisible runs at most once per instance.
                visibleBefore = true;
                onFirstVisible();
            }
        }
    }

    public void initImmersionBar() {
        ImmersionBar.with(this).init();
    }

    public void onFirstVisible() {
    }
}
