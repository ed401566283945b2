/*
 * Click handler that only calls the fragment's isOnClick() and ignores its result, so a click
 * causes no other action here.
 */
package app.community.listeners;

import android.view.View;

import com.miveza.mh.ui.community.fragment.SquareHookUpFragment;

public final class SquareHookUpClickListener implements View.OnClickListener {
    public final SquareHookUpFragment fragment;

    public SquareHookUpClickListener(SquareHookUpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.isOnClick();
    }
}
