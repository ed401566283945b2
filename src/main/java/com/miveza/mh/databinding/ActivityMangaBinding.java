/*
 * Finds the comic detail screen's back view, cover image, title text and read button once.
 * backView and readButton are plain View fields, so any view type in the layout fits them.
 */
package com.miveza.mh.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.miveza.mh.R;

/**
 * Binding of activity_manga.xml: its views by id.
 */
public class ActivityMangaBinding extends ViewDataBinding {
    public final View backView;
    public final ImageView coverImage;
    public final TextView titleText;
    public final View readButton;

    public ActivityMangaBinding(View root) {
        super(root);
        backView = root.findViewById(R.id.backView);
        coverImage = root.findViewById(R.id.coverImage);
        titleText = root.findViewById(R.id.titleText);
        readButton = root.findViewById(R.id.readButton);
    }
}
