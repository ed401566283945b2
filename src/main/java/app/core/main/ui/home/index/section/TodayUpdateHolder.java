/*
 * Base view holder that finds the grid RecyclerView in a row view; adapter stays null until a
 * subclass binds one.
 */
package app.core.main.ui.home.index.section;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.miveza.mh.R;
import com.miveza.mh.ui.home.adapter.HomeVideoItemAdapter;

/**
 * Views of the "今日更新" grid row: its RecyclerView and the adapter bound to it.
 */
public class TodayUpdateHolder {
    public RecyclerView recycler;
    public HomeVideoItemAdapter adapter;

    public TodayUpdateHolder(View itemView) {
        recycler = itemView.findViewById(R.id.recycler);
    }
}
