/*
 * Single-select click handler for the classify filter row: selects the tapped label, stores its
 * classify id, restarts paging and reloads the videos.
 */
package app.feature.callbacks;

import android.view.View;

import com.lorretec.lv.base.bean.HomeLabelData;
import com.miveza.mh.ui.feature.FeatureFilterFragment;

import java.util.List;

import com.lorretec.lv.base.listener.ItemClickListener;

public class FeatureFilterClassifyItemClickListener implements ItemClickListener {
    public final FeatureFilterFragment fragment;

    public FeatureFilterClassifyItemClickListener(FeatureFilterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        if (fragment.isOnClick()) return;
        List<HomeLabelData> data = fragment.classifyAdapter.data;
        // clear all selections, then toggle the clicked label
        for (int i = 0; i < data.size(); i++) {
            fragment.classifyAdapter.getItem(i).setEditState(0);
        }
        // All items were cleared just above, so the tapped label always ends at 1 and stays
        // selected on a repeat tap.
        fragment.classifyAdapter.getItem(position).setEditState(fragment.classifyAdapter.getItem(position).getEditState() == 0 ? 1 : 0);
        fragment.classifyAdapter.notifyDataSetChanged();
        // Position 0 holds the entry with id 0 that FeatureFilterLabelCallback prepends, so
        // tapping it sets classifyId to 0.
        fragment.classifyId = fragment.classifyAdapter.getItem(position).getClassifyId();
        // Paging resets to 1 so the reload starts from the first page of the new filter.
        fragment.pageNum = 1;
        fragment.loadVideos();
        fragment.filterView.setText("重置筛选");
    }
}
