/*
 * Base adapter for the horizontal filter chips. Each subclass only chooses which HomeLabelData
 * text to show, through label. Binding inflates item_filter_label and styles a chip as selected
 * when its editState is 1.
 */
package com.miveza.mh.ui.feature.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lorretec.lv.base.bean.HomeLabelData;
import com.lorretec.lv.base.recycler.BaseRecyclerAdapter;
import com.lorretec.lv.base.recycler.BaseRecyclerHolder;
import com.miveza.mh.R;

/**
 * Horizontal filter chips; the chip with editState 1 is drawn selected.
 */
public abstract class FilterLabelAdapter extends BaseRecyclerAdapter<HomeLabelData, BaseRecyclerHolder> {

    /**
     * Hook each subclass overrides to pick the text field of the item; it is called once per bind.
     */
    public abstract String label(HomeLabelData item);

    @NonNull
    @Override
    public BaseRecyclerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseRecyclerHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_filter_label, parent, false));
    }

    @Override
    public void onBindItem(BaseRecyclerHolder holder, int position) {
        TextView text = (TextView) holder.itemView;
        // Only editState exactly 1 counts as selected; any other value draws the plain chip.
        boolean selected = getItem(position).getEditState() == 1;
        text.setText(label(getItem(position)));
        // Resource 0 clears the background, so a recycled view that was selected loses its
        // highlight on rebind.
        text.setBackgroundResource(selected ? R.drawable.bg_04dac8_4 : 0);
        // Both branches set a colour, so a recycled view never keeps the colour of its previous
        // item.
        text.setTextColor(selected ? Color.WHITE : 0xFF666666);
    }
}
