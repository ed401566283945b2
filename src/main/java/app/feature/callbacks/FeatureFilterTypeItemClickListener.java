/*
 * Single-select click handler for the type filter row: selects the tapped label, stores its type
 * id, resets paging and reloads the videos.
 */
package app.feature.callbacks;

import android.view.View;

import com.lorretec.lv.base.bean.HomeLabelData;
import com.miveza.mh.ui.feature.FeatureFilterFragment;

import java.util.List;

import com.lorretec.lv.base.listener.ItemClickListener;

public class FeatureFilterTypeItemClickListener implements ItemClickListener {
    public final FeatureFilterFragment fragment;

    public FeatureFilterTypeItemClickListener(FeatureFilterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        if (fragment.isOnClick()) return;
        List<HomeLabelData> data = fragment.typeAdapter.data;
        // clear all selections, then toggle the clicked label
        for (int i = 0; i < data.size(); i++) {
            fragment.typeAdapter.getItem(i).setEditState(0);
        }
        // After the clearing loop the tapped label's state is always 0, so this always sets it to
        // 1.
        fragment.typeAdapter.getItem(position).setEditState(fragment.typeAdapter.getItem(position).getEditState() == 0 ? 1 : 0);
        fragment.typeAdapter.notifyDataSetChanged();
        // The type id of the tapped label becomes the fragment's filter value that loadVideos
        // reads.
        fragment.typeId = fragment.typeAdapter.getItem(position).getTypeId();
        fragment.pageNum = 1;
        fragment.loadVideos();
        // With a filter applied, the button text becomes a reset-filter label.
        fragment.filterView.setText("重置筛选");
    }
}
