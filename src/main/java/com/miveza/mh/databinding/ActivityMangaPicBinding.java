/*
 * Finds the comic reader screen's chapter text, page list and chapter RecyclerView once.
 */
package com.miveza.mh.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.miveza.mh.R;

/**
 * Binding of activity_manga_pic.xml: its views by id.
 */
public class ActivityMangaPicBinding extends ViewDataBinding {
    public final TextView tvChapter;
    public final FragmentRefreshLayoutBinding list;
    public final RecyclerView chapterRecyclerView;

    public ActivityMangaPicBinding(View root) {
        super(root);
        tvChapter = root.findViewById(R.id.tvChapter);
        // The included layout with the id list gets its own binding, whose fields reach the views
        // inside it.
        list = new FragmentRefreshLayoutBinding(root.findViewById(R.id.list));
        chapterRecyclerView = root.findViewById(R.id.chapterRecyclerView);
    }
}
