/*
 * Routes taps on novel station list items, reading the tapped entry from the fragment's adapter by
 * position. Entries with stationOrClass 1 open NovelStationMoreActivity with the station id. Other
 * entries open NovelClassifyMoreActivity with the class id and, when present, the tag list. Both
 * pass the station name under "txt".
 */
package app.feature.callbacks;

import android.content.Intent;
import android.view.View;

import com.miveza.mh.bean.novel.NovelStationBean;
import com.miveza.mh.ui.feature.NovelClassifyMoreActivity;
import com.miveza.mh.ui.feature.NovelSecondFragment;
import com.miveza.mh.ui.feature.NovelStationMoreActivity;
import com.lorretec.lv.base.listener.ItemClickListener;

import java.io.Serializable;

public class NovelStationClickListener implements ItemClickListener {

    private final NovelSecondFragment fragment;

    public NovelStationClickListener(NovelSecondFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        // Taps are dropped while the fragment's isOnClick check returns true.
        if (fragment.isOnClick()) {
            return;
        }
        // The position indexes the adapter's data directly, so it must lie within the list's
        // current size.
        NovelStationBean.NovelStation station = fragment.adapter.data.get(position);
        if (1 == station.getStationOrClass()) {
            Intent intent = new Intent(fragment.getActivity(), NovelStationMoreActivity.class);
            intent.putExtra("id", station.getStationId());
            intent.putExtra("txt", station.getStationName());
            fragment.startActivity(intent);
        } else {
            Intent intent = new Intent(fragment.getActivity(), NovelClassifyMoreActivity.class);
            intent.putExtra("id", station.getClassId());
            intent.putExtra("txt", station.getStationName());
            // The tag list is added only when non-null and non-empty. The Serializable cast needs
            // the runtime list type to implement that interface, or the cast throws.
            if(station.getTagList()!=null&&station.getTagList().size()>0){
                intent.putExtra("classifyTag", (Serializable) station.getTagList());
            }
            fragment.startActivity(intent);
        }

    }
}
