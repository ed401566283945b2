/*
 * Item-click listener for EpisodeFragment's long episode grid that loads the tapped episode in the
 * playing activity and closes the sheet.
 */
package app.home.handlers;

import android.view.View;

import com.lorretec.lv.base.listener.ItemClickListener;
import com.miveza.mh.bean.EpisodeBean;
import com.miveza.mh.ui.home.EpisodeFragment;
import com.miveza.mh.ui.home.VideoPlayActivity;

public class EpisodeLongItemClickListener implements ItemClickListener {
    public final EpisodeFragment fragment;

    public EpisodeLongItemClickListener(EpisodeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View itemView, int position) {
        if (fragment.isOnClick()) return;
        // Taps are ignored while isOnClick() is true, or when the tapped episode's video is
        // already selected, and the sheet stays open.
        EpisodeBean.EpisodeData data = fragment.longGridAdapter.getItem(position);
        if (fragment.selectedVideoId == data.getVideoId()) return;
        ((VideoPlayActivity.EpisodeSelectCallback) fragment.selectListener).activity.videoModel.loadVideo(data.getBoxId(), data.getVideoId());
        // selectListener must be a VideoPlayActivity.EpisodeSelectCallback or the cast throws;
        // loadVideo gets the box id and video id before the sheet closes.
        fragment.dismiss();
    }
}
