/*
 * Opens the video player for a tapped item in the index list, sending the item's boxId as the
 * "videoId" extra.
 */
package app.home.handlers;

import android.content.Intent;
import android.view.View;

import com.lorretec.lv.base.listener.ItemClickListener;

import com.miveza.mh.bean.IndexRecentupBean;
import com.miveza.mh.ui.home.IndexTotalListFragment;
import com.miveza.mh.ui.home.VideoPlayActivity;

import java.util.List;

public final class IndexTotalListItemClickListener implements ItemClickListener {
    public final IndexTotalListFragment fragment;
    public final List items;

    public IndexTotalListItemClickListener(IndexTotalListFragment fragment, List items) {
        this.fragment = fragment;
        this.items = items;
    }

    @Override
    public final void onItemClick(View view, int position) {
        if (!fragment.isOnClick()) {
            Intent intent = new Intent(fragment.getActivity(), VideoPlayActivity.class);
            // The list is raw and held by reference. Each element must be an IndexRecentupBean,
            // and position must be a valid index, or this line throws.
            intent.putExtra("videoId", ((IndexRecentupBean) items.get(position)).getBoxId());
            fragment.getActivity().startActivity(intent);
        }
    }
}
