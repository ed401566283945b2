/*
 * Opens the tapped episode from the episode picker. A tap is ignored while the fragment reports a
 * click in progress, or when it hits the episode already playing. Otherwise the item's box and
 * video ids go to the play activity's video model, and the picker closes.
 */
package app.home.handlers;

import android.view.View;

import com.miveza.mh.bean.EpisodeBean;
import com.miveza.mh.ui.home.EpisodeFragment;
import com.miveza.mh.ui.home.VideoPlayActivity;

import com.lorretec.lv.base.listener.ItemClickListener;

public class EpisodeItemClickListener implements ItemClickListener {
    public final EpisodeFragment fragment;

    public EpisodeItemClickListener(EpisodeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View itemView, int position) {
        if (fragment.isOnClick()) return;
        EpisodeBean.EpisodeData data = fragment.gridAdapter.getItem(position);
        // Tapping the playing episode (fragment.selectedVideoId) does nothing.
        if (fragment.selectedVideoId == data.getVideoId()) return;
        int boxId = data.getBoxId();
        int videoId = data.getVideoId();
        ((VideoPlayActivity.EpisodeSelectCallback) fragment.selectListener).activity.videoModel.loadVideo(boxId, videoId);
        fragment.dismiss();
    }
}
