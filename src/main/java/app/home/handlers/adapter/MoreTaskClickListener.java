/*
 * Per-row tap listener that keeps the row's holder and the position it was built with; a tap
 * returns without any effect.
 */
package app.home.handlers.adapter;

import android.view.View;

import com.miveza.mh.ui.home.adapter.MoreTaskAdapter;

/**
 * "去完成" of one task; MoreTaskAdapter.TaskCallback declares no action, so none is taken.
 */
public final class MoreTaskClickListener implements View.OnClickListener {
    public final MoreTaskAdapter.TaskViewHolder holder;
    /**
     * Fixed at construction, so it is not refreshed if rows move.
     */
    public final int position;

    public MoreTaskClickListener(MoreTaskAdapter.TaskViewHolder holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
    }
}
