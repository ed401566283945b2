/*
 * Looks up four views of one screen once, in the constructor, and keeps them in final fields so
 * callers skip repeated findViewById calls. Each field holds the first view with that id under the
 * root, or null if none has it.
 */
package com.miveza.mh.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.miveza.mh.R;

/**
 * Binding of activity_online_play.xml: its views by id.
 */
public class ActivityOnlinePlayBinding extends ViewDataBinding {
    public final TextView closeView;
    public final TextView contentText;
    public final FrameLayout overlayView;
    public final TextView payView;

    public ActivityOnlinePlayBinding(View root) {
        super(root);
        closeView = root.findViewById(R.id.close_view);
        contentText = root.findViewById(R.id.content_text);
        overlayView = root.findViewById(R.id.overlay_view);
        payView = root.findViewById(R.id.pay_view);
    }
}
