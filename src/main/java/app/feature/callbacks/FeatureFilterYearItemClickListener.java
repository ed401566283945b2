/*
 * Single-select click handler for the year filter row: selects the tapped label, turns its title
 * into the fragment's year filter, resets paging and reloads the videos.
 */
package app.feature.callbacks;

import android.view.View;

import com.lorretec.lv.base.bean.HomeLabelData;
import com.miveza.mh.ui.feature.FeatureFilterFragment;

import java.util.List;

import com.lorretec.lv.base.listener.ItemClickListener;

public class FeatureFilterYearItemClickListener implements ItemClickListener {
    public final FeatureFilterFragment fragment;

    public FeatureFilterYearItemClickListener(FeatureFilterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        if (fragment.isOnClick()) return;
        List<HomeLabelData> data = fragment.yearAdapter.data;
        // clear all selections, then toggle the clicked label
        for (int i = 0; i < data.size(); i++) {
            fragment.yearAdapter.getItem(i).setEditState(0);
        }
        // Every label was set to 0 just above, so the tapped one always becomes 1.
        fragment.yearAdapter.getItem(position).setEditState(fragment.yearAdapter.getItem(position).getEditState() == 0 ? 1 : 0);
        fragment.yearAdapter.notifyDataSetChanged();
        // the "年份" entry means no year filter
        if ("年份".equals(fragment.yearAdapter.getItem(position).getClassifyTitle())) {
            fragment.year = "";
        } else {
            fragment.year = fragment.yearAdapter.getItem(position).getClassifyTitle();
        }
        // Paging restarts at 1 so the new year's results load from the first page.
        fragment.pageNum = 1;
        fragment.loadVideos();
        fragment.filterView.setText("重置筛选");
    }
}
