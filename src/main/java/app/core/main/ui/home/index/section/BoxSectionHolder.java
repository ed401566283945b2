/*
 * Holder for one index section that adds a heading view to the grid holder and, on every bind,
 * gives the RecyclerView a 3-column grid, a fresh adapter with the section's boxes and a click
 * listener over the same list.
 */
package app.core.main.ui.home.index.section;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.lorretec.lv.base.utils.UiUtils;
import com.miveza.mh.R;
import com.miveza.mh.bean.BoxListBean;
import com.miveza.mh.ui.home.adapter.HomeVideoItemAdapter;
import com.miveza.mh.widget.GridSpaceItemDecoration;

import java.util.List;

/**
 * One index section (category 1-4): heading and a 3-column grid of its newest boxes.
 */
public class BoxSectionHolder extends TodayUpdateHolder {
    public final int category;
    public TextView titleView;

    public BoxSectionHolder(View itemView, int category) {
        super(itemView);
        this.category = category;
        titleView = itemView.findViewById(R.id.tv_section_title);
    }

    public void bind(List<BoxListBean> boxList, String heading) {
        titleView.setText(heading);
        recycler.setLayoutManager(new GridLayoutManager(recycler.getContext(), 3));
        // A holder can be bound many times; adding the spacing decoration only when none exists
        // keeps the gaps from stacking up.
        if (recycler.getItemDecorationCount() == 0) {
            recycler.addItemDecoration(new GridSpaceItemDecoration(3, UiUtils.dp2px(12), UiUtils.dp2px(7)));
        }
        // A new adapter is made on each bind, and its listener is set after setData with the same
        // boxList, so taps index the shown data.
        adapter = new HomeVideoItemAdapter();
        recycler.setAdapter(adapter);
        adapter.setData(boxList);
        adapter.itemClickListener = new BoxListItemListener(this, boxList);
    }
}
