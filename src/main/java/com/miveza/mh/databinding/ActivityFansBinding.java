/*
 * Finds the fans group screen's views once and keeps them in final fields: cover, back, group
 * logo, name, count, join button and announcement. The list under them comes from an included
 * layout and is reached through a nested binding.
 */
package com.miveza.mh.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.miveza.mh.R;

/**
 * Binding of activity_fans.xml: its views by id.
 */
public class ActivityFansBinding extends ViewDataBinding {
    public final ImageView ivCover;
    public final View backView;
    public final ImageView ivGroupLogo;
    public final TextView tvGroupName;
    public final TextView tvGroupCount;
    public final View btnJoin;
    public final TextView tvGroupAnno;
    public final FragmentRefreshLayoutBinding list;

    public ActivityFansBinding(View root) {
        super(root);
        ivCover = root.findViewById(R.id.ivCover);
        backView = root.findViewById(R.id.backView);
        ivGroupLogo = root.findViewById(R.id.ivGroupLogo);
        tvGroupName = root.findViewById(R.id.tvGroupName);
        tvGroupCount = root.findViewById(R.id.tvGroupCount);
        btnJoin = root.findViewById(R.id.btnJoin);
        tvGroupAnno = root.findViewById(R.id.tvGroupAnno);
        // The included layout's root, found by the id list, gets its own binding; if that id is
        // missing, a null view is passed on.
        list = new FragmentRefreshLayoutBinding(root.findViewById(R.id.list));
    }
}
