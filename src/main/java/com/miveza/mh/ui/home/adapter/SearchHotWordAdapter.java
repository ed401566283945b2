/*
 * Shows each SearchBean.ListBean's hot title in one cell. The cell's root view is the TextView
 * itself. The adapter sets no click handling of its own.
 */
package com.miveza.mh.ui.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lorretec.lv.base.recycler.BaseRecyclerAdapter;
import com.lorretec.lv.base.recycler.BaseRecyclerHolder;
import com.miveza.mh.R;
import com.miveza.mh.bean.SearchBean;

/**
 * Hot search words, one per cell.
 */
public class SearchHotWordAdapter extends BaseRecyclerAdapter<SearchBean.ListBean, SearchHotWordAdapter.ViewHolder> {

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_hot_word, parent, false));
    }

    @Override
    public void onBindItem(ViewHolder holder, int position) {
        // Only the hot title is shown; no other field of the item is read.
        holder.wordView.setText(getItem(position).getHotTitle());
    }

    public static class ViewHolder extends BaseRecyclerHolder {
        public final TextView wordView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // The cast requires item_search_hot_word's root to be a TextView; any other root
            // throws ClassCastException when the holder is created.
            wordView = (TextView) itemView;
        }
    }
}
