/*
 * Opens VideoPlayActivity for a tapped search result, sending that result's box id as the videoId
 * extra.
 */
package app.home.handlers;

import android.content.Intent;
import android.view.View;

import com.miveza.mh.bean.SearchIndexBean;
import com.miveza.mh.ui.home.HomeSearchActivity;
import com.miveza.mh.ui.home.VideoPlayActivity;

import java.util.List;

import com.lorretec.lv.base.listener.ItemClickListener;

final public class SearchResultItemClick implements ItemClickListener {
    public final HomeSearchActivity activity;
    public final List searchList;
    public SearchResultItemClick(HomeSearchActivity activity, List searchList) {
        this.activity = activity;
        this.searchList = searchList;
    }

    @Override
    public void onItemClick(View view, int position) {
        if (activity.isFastClick()) return;
        Intent intent = new Intent(activity, VideoPlayActivity.class);
        // The position indexes the list object given at construction, so the adapter must show
        // that same list. Each item is cast to SearchIndexBean.
        intent.putExtra("videoId", ((SearchIndexBean) searchList.get(position)).getBoxId());
        activity.startActivity(intent);
    }
}
