/*
 * Finds the model detail screen's back view, avatar, name text and follow button once and keeps
 * them in final fields; a field is null if its id is missing from the layout.
 */
package com.miveza.mh.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.miveza.mh.R;

/**
 * Binding of activity_girl_detail.xml: its views by id.
 */
public class ActivityGirlDetailBinding extends ViewDataBinding {
    public final View backView;
    public final ImageView avatarImage;
    public final TextView nameText;
    public final TextView followButton;

    public ActivityGirlDetailBinding(View root) {
        super(root);
        backView = root.findViewById(R.id.backView);
        avatarImage = root.findViewById(R.id.avatarImage);
        nameText = root.findViewById(R.id.nameText);
        followButton = root.findViewById(R.id.followButton);
    }
}
