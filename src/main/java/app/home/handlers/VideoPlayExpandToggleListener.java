/*
 * Toggles the video page's detail section between collapsed and expanded. The activity's expanded
 * flag records the current state, and each click flips it. Each click also swaps the arrow icon
 * and label text and shows one of the collapsed and expanded layouts while hiding the other.
 */
package app.home.handlers;

import android.view.View;

import com.androidjks.xb.d1693224305748200505.R;
import com.miveza.mh.ui.home.VideoPlayActivity;

public class VideoPlayExpandToggleListener implements View.OnClickListener {
    public final VideoPlayActivity activity;

    public VideoPlayExpandToggleListener(VideoPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // While expanded, a click collapses the section: the arrow points down and the collapsed
        // layout shows. While collapsed, a click does the reverse.
        if (activity.expanded) {
            activity.expanded = false;
            activity.binding.ivExpand.setImageResource(R.drawable.ic_arrow_down);
            this.activity.binding.tvExpand.setText("展开");
            this.activity.binding.layoutCollapsed.setVisibility(View.VISIBLE);
            this.activity.binding.layoutExpanded.setVisibility(View.GONE);
        } else {
            activity.expanded = true;
            activity.binding.ivExpand.setImageResource(R.drawable.ic_arrow_up);
            this.activity.binding.tvExpand.setText("收起");
            this.activity.binding.layoutCollapsed.setVisibility(View.GONE);
            this.activity.binding.layoutExpanded.setVisibility(View.VISIBLE);
        }
    }
}
