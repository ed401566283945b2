/*
 * Item-click listener for FeatureFilterFragment's language list that marks one language through
 * the items' edit state, stores its language id on the fragment and reloads the videos.
 */
package app.feature.callbacks;

import android.view.View;

import com.lorretec.lv.base.bean.HomeLabelData;
import com.miveza.mh.ui.feature.FeatureFilterFragment;
import com.lorretec.lv.base.listener.ItemClickListener;

import java.util.List;

/**
 * Handles taps on the language filter list. Picking a language re-queries videos and switches the
 * label text so reset becomes active.
 */
public class FeatureFilterLanguageItemClickListener implements ItemClickListener {

    private final FeatureFilterFragment fragment;

    public FeatureFilterLanguageItemClickListener(FeatureFilterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        // Nothing changes while fragment.isOnClick() returns true.
        if (fragment.isOnClick()) {
            return;
        }
        List<HomeLabelData> languages = fragment.languageAdapter.data;
        // Clearing every item first leaves at most one item with state 1 after the tap.
        for (int i = 0; i < languages.size(); i++) {
            fragment.languageAdapter.getItem(i).setEditState(0);
        }
        // Every item was just cleared to 0, so the tapped item always ends at 1; a tap never
        // deselects.
        fragment.languageAdapter.getItem(position).setEditState(fragment.languageAdapter.getItem(position).getEditState() == 0 ? 1 :0);
        fragment.languageAdapter.notifyDataSetChanged();
        // languageId and pageNum are both set before loadVideos is called, so the reload uses the
        // new language from page 1.
        fragment.languageId = fragment.languageAdapter.getItem(position).getLanguageId();
        // A new filter restarts paging at 1 before loadVideos.
        fragment.pageNum = 1;
        fragment.loadVideos();
        // The label is changed right after the load call, whatever that call's outcome.
        fragment.filterView.setText("重置筛选");
    }
}
