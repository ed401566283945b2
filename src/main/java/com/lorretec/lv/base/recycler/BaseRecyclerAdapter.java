/*
 * Keeps items in the public data list and redraws every row after each change. onBindViewHolder
 * hands the adapter's listener and the bound position to the holder, whose own click handler
 * reports taps.
 */
package com.lorretec.lv.base.recycler;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorretec.lv.base.listener.ItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter over data. Subclasses create their holders and bind items in onBindItem; item taps
 * go to itemClickListener. onCreateViewHolder is left to subclasses (raw ones declare it with
 * RecyclerView.ViewHolder).
 */
public abstract class BaseRecyclerAdapter<T, VH extends BaseRecyclerHolder> extends RecyclerView.Adapter<VH> {

    public List<T> data = new ArrayList<>();
    public ItemClickListener itemClickListener;

    public T getItem(int position) {
        return data.get(position);
    }

    /**
     * Clears before copying, so passing this adapter's own data list leaves it empty; a null list
     * throws.
     */
    public void setData(List<T> list) {
        data.clear();
        data.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Appends and redraws all rows, not only the new range.
     */
    public void addData(List<T> list) {
        data.addAll(list);
        notifyDataSetChanged();
    }

    public void clear() {
        data.clear();
        notifyDataSetChanged();
    }

    public abstract void onBindItem(VH holder, int position);

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        // Holders keep the listener they got last, so setting the listener to null later does not
        // clear holders already bound.
        if (itemClickListener != null) {
            holder.itemClickListener = itemClickListener;
            // Recorded at bind time; if rows are inserted without a rebind the tap reports the old
            // position.
            holder.itemPosition = position;
        }
        onBindItem(holder, position);
    }
}
