/*
 * Opens the video player for a tapped search result, sending the result's boxId as "videoId".
 */
package app.home.handlers;

import android.content.Intent;
import android.view.View;

import com.lorretec.lv.base.listener.ItemClickListener;

import com.miveza.mh.bean.SearchIndexBean;
import com.miveza.mh.ui.home.HomeSearchActivity;
import com.miveza.mh.ui.home.VideoPlayActivity;

import java.util.List;

public final class HomeSearchItemClickListener implements ItemClickListener {
    public final HomeSearchActivity activity;
    /**
     * This is a raw list held by reference, so items added to it later are still seen; each
     * element is cast to SearchIndexBean on click, and any other type throws ClassCastException.
     */
    public final List searchResults;

    public HomeSearchItemClickListener(HomeSearchActivity activity, List searchResults) {
        this.activity = activity;
        this.searchResults = searchResults;
    }

    @Override
    public final void onItemClick(View view, int position) {
        // Taps that the activity's isFastClick check flags are ignored.
        if (!activity.isFastClick()) {
            Intent intent = new Intent(activity, VideoPlayActivity.class);
            // position must be a valid index into searchResults; the result's boxId is sent as "videoId".
            intent.putExtra("videoId", ((SearchIndexBean) searchResults.get(position)).getBoxId());
            activity.startActivity(intent);
        }
    }
}
