/*
 * Puts a growable list of header views in front of whatever adapter is set. The headers live in
 * one HeaderAdapter kept for the life of the view. setAdapter joins it with the caller's adapter,
 * so headers added before or after setAdapter both appear.
 */
package com.lorretec.lv.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ConcatAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * AutoLoadRecyclerView that shows header views above the adapter's rows. The adapter is wrapped in
 * a ConcatAdapter behind the headers, so it keeps its own positions, view types and notifications.
 */
public class HeaderRecyclerView extends AutoLoadRecyclerView {

    private final HeaderAdapter headerAdapter = new HeaderAdapter();

    public HeaderRecyclerView(@NonNull Context context) {
        super(context);
    }

    public HeaderRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void addHeaderView(View view) {
        headerAdapter.headers.add(view);
        // Notifying the new position lets an attached list show the header at once; before
        // setAdapter it only changes the count.
        headerAdapter.notifyItemInserted(headerAdapter.headers.size() - 1);
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        // A null adapter clears everything, headers included.
        super.setAdapter(adapter == null ? null : new ConcatAdapter(headerAdapter, adapter));
    }

    /** One row per header view; the view type is the header's index. */
    private static class HeaderAdapter extends Adapter<ViewHolder> {
        private final List<View> headers = new ArrayList<>();

        @Override
        public int getItemViewType(int position) {
            // ConcatAdapter by default keeps each adapter's view types apart, so these index types
            // cannot clash with the wrapped adapter's: header 1 has type 1 and gets
            // headers.get(1).
            return position;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(headers.get(viewType)) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return headers.size();
        }
    }
}
