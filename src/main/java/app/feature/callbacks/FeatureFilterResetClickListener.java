/*
 * Resets the filter panel of FeatureFilterFragment. Each of the five label adapters (type,
 * classify, area, year, language) that has data gets every item's edit state set to 0, its first
 * item set to 1, a full redraw and a scroll to the top. Afterwards the method highlights sort tab
 * 0, restores the label text, sets every query field back to its default with page 1, and reloads
 * videos. Year and language scroll through the RecyclerViews passed in; the other three use the
 * fragment's own recycler fields.
 */
package app.feature.callbacks;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lorretec.lv.base.bean.HomeLabelData;
import com.miveza.mh.ui.feature.FeatureFilterFragment;

import java.util.List;

public class FeatureFilterResetClickListener implements View.OnClickListener {

    private final FeatureFilterFragment fragment;
    private final RecyclerView yearRecycler;
    private final RecyclerView languageRecycler;

    public FeatureFilterResetClickListener(FeatureFilterFragment fragment, RecyclerView yearRecycler, RecyclerView languageRecycler) {
        this.fragment = fragment;
        this.yearRecycler = yearRecycler;
        this.languageRecycler = languageRecycler;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onClick(View v) {
        // The tap is dropped while the fragment's isOnClick check returns true.
        if (fragment.isOnClick()) {
            return;
        }
        // If the label already holds the text this method writes at the end, the panel is taken as
        // already reset and nothing is rebuilt or reloaded.
        if(fragment.filterView.getText().equals("筛选")){
            return;
        }

        // Each block needs a non-null adapter with non-empty data, because item 0 is written
        // unconditionally inside it.
        if(fragment.typeAdapter != null && fragment.typeAdapter.data != null && fragment.typeAdapter.data.size() > 0) {
            List<HomeLabelData> types = fragment.typeAdapter.data;
            for (int i = 0; i < types.size(); i++) {
                fragment.typeAdapter.getItem(i).setEditState(0);
            }
            // Item 0 ends up as the only item with state 1; for example, four items end with
            // states 1, 0, 0, 0.
            fragment.typeAdapter.getItem(0).setEditState(1);
            // All rows are redrawn because any item's state may have changed, which is why the
            // lint warning is suppressed on the method.
            fragment.typeAdapter.notifyDataSetChanged();
            fragment.typeRecycler.scrollToPosition(0);
        }

        if(fragment.classifyAdapter != null && fragment.classifyAdapter.data != null && fragment.classifyAdapter.data.size() > 0) {
            List<HomeLabelData> classes= fragment.classifyAdapter.data;
            for (int i = 0; i < classes.size(); i++) {
                fragment.classifyAdapter.getItem(i).setEditState(0);
            }
            fragment.classifyAdapter.getItem(0).setEditState(1);
            fragment.classifyAdapter.notifyDataSetChanged();
            fragment.classifyRecycler.scrollToPosition(0);
        }

        if(fragment.areaAdapter != null && fragment.areaAdapter.data != null && fragment.areaAdapter.data.size() > 0) {
            List<HomeLabelData> areas = fragment.areaAdapter.data;
            for (int i = 0; i < areas.size(); i++) {
                fragment.areaAdapter.getItem(i).setEditState(0);
            }
            fragment.areaAdapter.getItem(0).setEditState(1);
            fragment.areaAdapter.notifyDataSetChanged();
            fragment.areaRecycler.scrollToPosition(0);
        }

        if(fragment.yearAdapter != null && fragment.yearAdapter.data != null && fragment.yearAdapter.data.size() > 0) {
            List<HomeLabelData> years = fragment.yearAdapter.data;
            for (int i = 0; i < years.size(); i++) {
                fragment.yearAdapter.getItem(i).setEditState(0);
            }
            fragment.yearAdapter.getItem(0).setEditState(1);
            fragment.yearAdapter.notifyDataSetChanged();
            // The year list, like the language list, is scrolled through the RecyclerView given to
            // the constructor, not through a fragment field.
            yearRecycler.scrollToPosition(0);
        }

        if(fragment.languageAdapter != null && fragment.languageAdapter.data != null && fragment.languageAdapter.data.size() > 0) {

            List<HomeLabelData> languages = fragment.languageAdapter.data;
            for (int i = 0; i < languages.size(); i++) {
                fragment.languageAdapter.getItem(i).setEditState(0);
            }
            fragment.languageAdapter.getItem(0).setEditState(1);
            fragment.languageAdapter.notifyDataSetChanged();
            languageRecycler.scrollToPosition(0);
        }

        // The sort tab and label are restored before the query fields, so the visible state
        // already shows the defaults when the reload starts.
        fragment.highlightSortTab(0);
        fragment.filterView.setText("筛选");
        //更改查询功能
        fragment.pageNum = 1;
        // Id filters return to 0, year to an empty string and sort type to 0, together with page 1
        // above.
        fragment.typeId = 0;
        fragment.classifyId = 0;
        fragment.areaId = 0;
        fragment.year = "";
        fragment.languageId = 0;
        fragment.sortType = 0;
        // The reload comes last, so it runs with every cleared value.
        fragment.loadVideos();
    }
}
