/*
 * View holder that installs one click handler on its item view when created; the handler reads the
 * listener and position fields at tap time, so the adapter can change them on each bind.
 */
package com.lorretec.lv.base.recycler;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorretec.lv.base.listener.ItemClickListener;

/**
 * Holder whose item view reports taps to itemClickListener with itemPosition, both set by the
 * adapter when it binds.
 */
public class BaseRecyclerHolder extends RecyclerView.ViewHolder {

    public ItemClickListener itemClickListener;
    public int itemPosition;

    public BaseRecyclerHolder(@NonNull View itemView) {
        super(itemView);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps before the adapter sets a listener are ignored.
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(view, itemPosition);
                }
            }
        });
    }
}
