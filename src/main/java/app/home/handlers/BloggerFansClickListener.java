/*
 * Opens the fans screen for the blogger whose home page is shown.
 */
package app.home.handlers;

import android.content.Intent;
import android.view.View;

import com.miveza.mh.ui.feature.FansActivity;
import com.miveza.mh.ui.home.BloggerUserHomeActivity;

public final class BloggerFansClickListener implements View.OnClickListener {
    public final BloggerUserHomeActivity activity;

    public BloggerFansClickListener(BloggerUserHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // When the activity's isFastClick check returns true, the tap does nothing; otherwise the
        // activity's userId is sent under the "userId" extra.
        if (!activity.isFastClick()) {
            Intent intent = new Intent(activity, FansActivity.class);
            intent.putExtra("userId", activity.userId);
            activity.startActivity(intent);
        }
    }
}
