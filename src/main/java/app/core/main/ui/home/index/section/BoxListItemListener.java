/*
 * Item-click listener set on an index grid's adapter that starts VideoPlayActivity for the tapped
 * box, taking the context from the holder's RecyclerView.
 */
package app.core.main.ui.home.index.section;

import android.content.Intent;
import android.view.View;

import com.lorretec.lv.base.listener.ItemClickListener;
import com.miveza.mh.bean.BoxListBean;
import com.miveza.mh.ui.home.VideoPlayActivity;

import java.util.List;

/**
 * Opens the video page of the tapped box of an index grid.
 */
public class BoxListItemListener implements ItemClickListener {
    public final TodayUpdateHolder holder;
    public final List<BoxListBean> boxList;

    public BoxListItemListener(TodayUpdateHolder holder, List<BoxListBean> boxList) {
        this.holder = holder;
        this.boxList = boxList;
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(holder.recycler.getContext(), VideoPlayActivity.class);
        // boxList is the same list handed to the adapter at bind time, so position indexes the
        // data on screen; the box id goes under the "videoId" extra.
        intent.putExtra("videoId", boxList.get(position).getBoxId());
        holder.recycler.getContext().startActivity(intent);
    }
}
