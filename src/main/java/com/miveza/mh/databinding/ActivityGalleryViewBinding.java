/*
 * Finds the gallery screen's views once: back, the RecyclerView of images, an indicator text and a
 * buy button. Each field is final and is null if the layout lacks its id.
 */
package com.miveza.mh.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.miveza.mh.R;

/**
 * Binding of activity_gallery_view.xml: its views by id.
 */
public class ActivityGalleryViewBinding extends ViewDataBinding {
    public final View backView;
    public final RecyclerView recyclerView;
    public final TextView indicatorText;
    public final TextView buyButton;

    public ActivityGalleryViewBinding(View root) {
        super(root);
        backView = root.findViewById(R.id.backView);
        recyclerView = root.findViewById(R.id.recyclerView);
        indicatorText = root.findViewById(R.id.indicatorText);
        buyButton = root.findViewById(R.id.buyButton);
    }
}
