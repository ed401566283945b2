/*
 * Single-select click handler for the area filter row: marks the tapped area as selected, stores
 * its id as the fragment's area filter, restarts paging and reloads the videos.
 */
package app.feature.callbacks;

import android.view.View;

import com.lorretec.lv.base.bean.HomeLabelData;
import com.miveza.mh.ui.feature.FeatureFilterFragment;

import java.util.List;

import com.lorretec.lv.base.listener.ItemClickListener;

public class FeatureFilterAreaItemClickListener implements ItemClickListener {
    public final FeatureFilterFragment fragment;

    public FeatureFilterAreaItemClickListener(FeatureFilterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        if (fragment.isOnClick()) return;
        List<HomeLabelData> data = fragment.areaAdapter.data;
        // clear all selections, then toggle the clicked label
        for (int i = 0; i < data.size(); i++) {
            fragment.areaAdapter.getItem(i).setEditState(0);
        }
        // Every item was just set to 0, so this always sets the tapped one to 1; tapping an
        // already selected area keeps it selected.
        fragment.areaAdapter.getItem(position).setEditState(fragment.areaAdapter.getItem(position).getEditState() == 0 ? 1 : 0);
        fragment.areaAdapter.notifyDataSetChanged();
        fragment.areaId = fragment.areaAdapter.getItem(position).getAreaId();
        // Paging restarts at 1 before loadVideos runs with the new areaId.
        fragment.pageNum = 1;
        fragment.loadVideos();
        // A filter is now active, so the filter button offers to reset it.
        fragment.filterView.setText("重置筛选");
    }
}
