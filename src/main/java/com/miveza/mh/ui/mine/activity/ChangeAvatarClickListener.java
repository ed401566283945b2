/*
 * Forwards a tap to the edit page's avatarView by calling performClick, so this second target runs
 * the avatar view's own click handler.
 */
package com.miveza.mh.ui.mine.activity;

import android.view.View;

/**
 * Second target of the avatar row: picks an image as the avatar does.
 */
public class ChangeAvatarClickListener implements View.OnClickListener {
    private final EditUserInfoActivity activity;

    public ChangeAvatarClickListener(EditUserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.binding.avatarView.performClick();
    }
}
