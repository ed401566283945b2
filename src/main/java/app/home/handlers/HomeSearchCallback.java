/*
 * Renders the search-index reply on the search screen. A non-empty list shows the result layout
 * with a fresh adapter and click listener. A 200 reply with no items shows the no-result and empty
 * views instead.
 */
package app.home.handlers;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorretec.lv.base.http.BaseRes;
import com.lorretec.lv.base.utils.UiUtils;
import com.miveza.mh.bean.SearchIndexBean;
import com.miveza.mh.ui.home.HomeSearchActivity;
import com.miveza.mh.ui.home.adapter.SearchIndexAdapter;
import com.miveza.mh.widget.GridSpaceItemDecoration;

import java.util.List;

import com.lorretec.lv.base.http.callback.LvHttpCallback;

public class HomeSearchCallback extends LvHttpCallback<BaseRes<SearchIndexBean>> {
    public final HomeSearchActivity activity;

    public HomeSearchCallback(HomeSearchActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onLvSuccess(BaseRes<SearchIndexBean> res) {
        // A null binding means the screen's views are gone, so the reply is dropped.
        if (activity.binding == null) return;
        // Loading is hidden before the code check, so a non-200 reply clears the spinner but
        // leaves the result views untouched.
        activity.binding.resultStatus.hideLoading();
        if (res.getCode() == 200) {
            if (res.getData() != null && res.getData().getData() != null && res.getData().getData().size() > 0) {
                activity.binding.noResultView.setVisibility(View.GONE);
                activity.binding.header.emptyView.setVisibility(View.GONE);
                List<SearchIndexBean> data = res.getData().getData();
                activity.binding.resultLayout.setVisibility(View.VISIBLE);
                activity.binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
                // The spacing decoration is added only the first time, so repeated searches do not
                // stack 20dp gaps.
                if (activity.binding.recyclerView.getItemDecorationCount() == 0) {
                    activity.binding.recyclerView
                            .addItemDecoration(new GridSpaceItemDecoration(1, UiUtils.dp2px(20), 0));
                }
                // formatNames runs before the adapter receives the list, and the click listener
                // gets the same list, so tapped positions match the shown rows.
                activity.formatNames(data);
                activity.searchAdapter = new SearchIndexAdapter();
                activity.binding.recyclerView.setAdapter(activity.searchAdapter);
                activity.searchAdapter.setData(data);
                activity.searchAdapter.itemClickListener = new HomeSearchItemClickListener(activity, data);
            } else {
                activity.binding.noResultView.setVisibility(View.VISIBLE);
                activity.binding.header.emptyView.setVisibility(View.VISIBLE);
                activity.binding.resultLayout.setVisibility(View.GONE);
            }
        }
    }
}
