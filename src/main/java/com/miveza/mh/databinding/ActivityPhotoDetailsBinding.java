/*
 * Holds the views of a photo detail screen, all found once under the given root. Its one setter
 * writes the page indicator text straight into indicatorText.
 */
package com.miveza.mh.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.miveza.mh.R;

/**
 * Binding of activity_photo_details.xml: its views by id.
 */
public class ActivityPhotoDetailsBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final View backView;
    public final TextView indicatorText;
    public final View modelButton;
    public final View collectButton;
    public final ImageView collectIcon;
    public final TextView collectNum;

    public ActivityPhotoDetailsBinding(View root) {
        // Each lookup is cast to the field's declared type. A view with a matching id but another
        // class therefore throws ClassCastException here, not at first use.
        super(root);
        recyclerView = root.findViewById(R.id.recyclerView);
        backView = root.findViewById(R.id.backView);
        indicatorText = root.findViewById(R.id.indicatorText);
        modelButton = root.findViewById(R.id.modelButton);
        collectButton = root.findViewById(R.id.collectButton);
        collectIcon = root.findViewById(R.id.collectIcon);
        collectNum = root.findViewById(R.id.collectNum);
    }

    /** The "i/N" page indicator. */
    public void setPageIndicator(String pageIndicator) {
        // This sets the text on the view at once, so it must run on the main thread. If
        // indicatorText was not found it is null, and this call throws NullPointerException.
        indicatorText.setText(pageIndicator);
    }
}
