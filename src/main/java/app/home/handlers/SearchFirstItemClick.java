/*
 * Opens VideoPlayActivity for the first search result, passing its box id as the videoId extra;
 * fast repeated taps are ignored.
 */
package app.home.handlers;

import android.content.Intent;
import android.view.View;

import com.miveza.mh.bean.SearchIndexBean;
import com.miveza.mh.ui.home.HomeSearchActivity;
import com.miveza.mh.ui.home.VideoPlayActivity;

import java.util.List;

public final class SearchFirstItemClick implements View.OnClickListener{
    public final HomeSearchActivity activity;
    public final List searchList;
    public SearchFirstItemClick(HomeSearchActivity activity, List searchList) {
        this.activity = activity;
        this.searchList = searchList;
    }
    @Override
    public void onClick(View view) {
        if (activity.isFastClick()) return;
        Intent intent = new Intent(activity, VideoPlayActivity.class);
        // Always reads index 0 of the list captured at construction, so that list must be
        // non-empty and must hold SearchIndexBean items.
        intent.putExtra("videoId", ((SearchIndexBean) searchList.get(0)).getBoxId());
        activity.startActivity(intent);
    }
}
