package app.home.handlers;

import android.view.View;

import com.androidjks.xb.d1693224305748200505.R;
import com.miveza.mh.databinding.ActivityVideoPlayLayoutBinding;
import com.miveza.mh.ui.home.VideoPlayActivity;

/**
 * Switches the video description between its collapsed and expanded layouts.
 */
public class VideoPlayExpandToggleListener implements View.OnClickListener {
    public final VideoPlayActivity activity;

    public VideoPlayExpandToggleListener(VideoPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        VideoPlayActivity activity = this.activity;
        // The flag flips before the views change, and the two layouts always end with opposite
        // visibility.
        if (activity.expanded) {
            // Collapsing shows the down arrow, makes the collapsed layout VISIBLE (0) and makes
            // the expanded layout GONE (8).
            activity.expanded = false;
            ((ActivityVideoPlayLayoutBinding) activity.binding).ivExpand.setImageResource(R.drawable.ic_arrow_down);
            ((ActivityVideoPlayLayoutBinding) this.activity.binding).tvExpand.setText("展开");
            ((ActivityVideoPlayLayoutBinding) this.activity.binding).layoutCollapsed.setVisibility(0);
            ((ActivityVideoPlayLayoutBinding) this.activity.binding).layoutExpanded.setVisibility(8);
        } else {
            // Expanding shows the up arrow, makes the collapsed layout GONE (8) and makes the
            // expanded layout VISIBLE (0).
            activity.expanded = true;
            ((ActivityVideoPlayLayoutBinding) activity.binding).ivExpand.setImageResource(R.drawable.ic_arrow_up);
            ((ActivityVideoPlayLayoutBinding) this.activity.binding).tvExpand.setText("收起");
            ((ActivityVideoPlayLayoutBinding) this.activity.binding).layoutCollapsed.setVisibility(8);
            ((ActivityVideoPlayLayoutBinding) this.activity.binding).layoutExpanded.setVisibility(0);
        }
    }
}
