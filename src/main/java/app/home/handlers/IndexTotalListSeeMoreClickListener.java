/*
 * Click listener for the 查看更多 button of IndexTotalListFragment that posts a CategoryEvent carrying
 * the fragment's index on the default EventBus.
 */
package app.home.handlers;

import android.view.View;

import app.common.util.StringHelper;

import com.miveza.mh.ui.home.IndexTotalListFragment;
import org.greenrobot.eventbus.EventBus;

/**
 * "查看更多" tap handler of a ranking page: posts the page's category index.
 */
public final class IndexTotalListSeeMoreClickListener implements View.OnClickListener {
    public final IndexTotalListFragment fragment;

    public IndexTotalListSeeMoreClickListener(IndexTotalListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Post the fragment's index (1 to 4) on the event bus
        int index = fragment.index;
        // An index outside 1 to 4 posts nothing.
        if (index != 1) {
            // Each branch posts the same number it tests: index 3 fails the 1 and 2 tests and
            // posts CategoryEvent(3).
            if (index != 2) {
                if (index != 3) {
                    if (index == 4) {
                        // postIndex wraps the number in a new CategoryEvent and posts it on the
                        // given bus.
                        StringHelper.postIndex(4, EventBus.getDefault());
                    }
                } else {
                    StringHelper.postIndex(3, EventBus.getDefault());
                }
            } else {
                StringHelper.postIndex(2, EventBus.getDefault());
            }
        } else {
            StringHelper.postIndex(1, EventBus.getDefault());
        }
    }
}
