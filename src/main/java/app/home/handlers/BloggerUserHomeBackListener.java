/*
 * Back button handler for the blogger home page: a click finishes the activity, returning to the
 * screen below it.
 */
package app.home.handlers;

import android.view.View;

import com.miveza.mh.ui.home.BloggerUserHomeActivity;

public final class BloggerUserHomeBackListener implements View.OnClickListener {
    public final BloggerUserHomeActivity activity;

    public BloggerUserHomeBackListener(BloggerUserHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
