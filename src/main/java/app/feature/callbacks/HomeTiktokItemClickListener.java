/*
 * Opens the tapped video from the home feed. A video whose mark is 1 goes to the player, and any
 * other mark goes to the short-video list. Both screens get the video id under the "videoId" extra
 * and are started from the clicked view's context.
 */
package app.feature.callbacks;

import android.content.Intent;
import android.view.View;

import com.lorretec.lv.base.bean.VideoBean;
import com.miveza.mh.ui.feature.HomeTiktokFragment;
import com.miveza.mh.ui.home.VideoPlayActivity;
import com.miveza.mh.ui.shortvideo.ShortVideoListActivity;

import com.lorretec.lv.base.listener.ItemClickListener;

public class HomeTiktokItemClickListener implements ItemClickListener {
    public final HomeTiktokFragment fragment;

    public HomeTiktokItemClickListener(HomeTiktokFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        if (fragment.isOnClick()) return;
        // Position indexes the fragment's adapter directly, so it must be within the adapter's
        // items.
        VideoBean videoBean = fragment.adapter.getItem(position);

        // long videos open the player, everything else the short video list
        if (1 == videoBean.getVideoMark()) {
            Intent intent = new Intent(view.getContext(), VideoPlayActivity.class);
            intent.putExtra("videoId", videoBean.getVideoId());
            view.getContext().startActivity(intent);
        } else {
            Intent intent = new Intent(view.getContext(), ShortVideoListActivity.class);
            intent.putExtra("videoId", videoBean.getVideoId());
            view.getContext().startActivity(intent);
        }
    }
}
