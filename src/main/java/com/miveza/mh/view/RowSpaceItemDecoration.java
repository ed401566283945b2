/*
 * Adds a top gap of `space` pixels to every item except the first, so gaps appear only between
 * rows and not above the list.
 */
package com.miveza.mh.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Puts a gap of the given pixels between the rows of a vertical list.
 */
public class RowSpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public RowSpaceItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Position 0 is skipped, and so is -1, which is what a view that no longer has an adapter
        // position reports.
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.top = space;
        }
    }
}
