/*
 * Opens the list screen for a tapped manga station or class. Both branches pass an "id" and the
 * "txt" name. A mark of 1 sends the station id, and any other mark sends the class id, plus its
 * tag list under "classifyTag" when that list is non-empty.
 */
package app.feature.callbacks;

import android.content.Intent;
import android.view.View;

import com.miveza.mh.bean.manga.ComicStationBean;
import com.miveza.mh.ui.feature.MangaMoreActivity;
import com.miveza.mh.ui.feature.MangaSecondFragment;

import java.io.Serializable;

import com.lorretec.lv.base.listener.ItemClickListener;

public class MangaSecondItemClickListener implements ItemClickListener {
    public final MangaSecondFragment fragment;

    public MangaSecondItemClickListener(MangaSecondFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        if (fragment.isOnClick()) return;
        // The item is read from adapter.data by position, so the position must lie within that
        // list.
        ComicStationBean.ComicStation comicStation = fragment.adapter.data.get(position);
        // a station opens by station id, a class by class id
        if (1 == comicStation.getStationOrClass()) {
            Intent intent = new Intent(fragment.getActivity(), MangaMoreActivity.class);
            intent.putExtra("id", comicStation.getStationId());
            intent.putExtra("txt", comicStation.getStationName());
            fragment.startActivity(intent);
        } else {
            Intent intent = new Intent(fragment.getActivity(), MangaMoreActivity.class);
            intent.putExtra("id", comicStation.getClassId());
            intent.putExtra("txt", comicStation.getStationName());
            if (null != comicStation.getTagList() && comicStation.getTagList().size() > 0) {
                // The cast lets the list go into the Intent as a Serializable extra; at run time
                // the list must implement Serializable or the cast throws.
                intent.putExtra("classifyTag", (Serializable) comicStation.getTagList());
            }
            fragment.startActivity(intent);
        }
    }
}
