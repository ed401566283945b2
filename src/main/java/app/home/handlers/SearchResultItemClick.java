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
        HomeSearchActivity activity1 = this.activity;
        List searchList1 = this.searchList;
        if (activity1.isFastClick()) return;
        Intent intent = new Intent(activity1, VideoPlayActivity.class);
        // position indexes the list given at construction, so it must follow the adapter's order.
        // The box id is sent as videoId.
        intent.putExtra("videoId", ((SearchIndexBean) searchList1.get(position)).getBoxId());
        activity1.startActivity(intent);
    }
}
