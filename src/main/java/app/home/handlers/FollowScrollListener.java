/*
 * Drives autoplay in the follow list. onScrolled records the first and last visible positions and
 * stores their count in the fragment's visibleCount. It also releases the shared player when this
 * list's playing item scrolls out of view. Once scrolling stops, onScrollStateChanged walks that
 * many attached children and starts the first player whose view is fully shown.
 */
package app.home.handlers;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.androidjks.xb.app.R;
import com.miveza.mh.player.BannerVideoPlayer;
import com.miveza.mh.ui.home.HomeFollowFragment;

import videoplayer.VideoManager;

public class FollowScrollListener extends RecyclerView.OnScrollListener {
    public int firstVisible;
    public int lastVisible;
    public final HomeFollowFragment fragment;

    public FollowScrollListener(HomeFollowFragment fragment) {this.fragment = fragment;}
    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // 当停止滑动状态的时候
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            int index = 0;
            boolean isPlaying = false;
            // Missing children and rows without a player view are skipped; only the index
            // advances.
            while (index < fragment.visibleCount) {
                if ((layoutManager == null) || (layoutManager.getChildAt(index) == null) || (layoutManager.getChildAt(index).findViewById(R.id.player) == null)) {
                    index += 1;
                    continue;
                }
                BannerVideoPlayer player = layoutManager.getChildAt(index).findViewById(R.id.player);
                Rect rect = new Rect();
                player.getLocalVisibleRect(rect);
                int height = player.getHeight();
                // A player is fully shown when its local visible rect spans from 0 to its height.
                // isPlaying makes sure only the first such player starts.
                if (rect.top == 0 && rect.bottom == height && !isPlaying) {
                    isPlaying = true;
                    layoutManager.getChildAt(index).getTop();
                    player.startPlay();
                    player.getPosition();
                }
                index += 1;
            }
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        firstVisible = fragment.linearLayoutManager.findFirstVisibleItemPosition();
        lastVisible = fragment.linearLayoutManager.findLastVisibleItemPosition();
        // Visible positions 3 to 5 give 5 minus 3 plus 1, a count of 3.
        fragment.visibleCount = lastVisible - firstVisible;
        fragment.visibleCount++;
        if (VideoManager.instance().playPosition >= 0) {
            int position = VideoManager.instance().playPosition;
            // Only a player tagged for this list is released, and not while it is in full screen.
            if (VideoManager.instance().playTag.equals("VideoTwoRecyclerViewList")) {
                if (position < firstVisible || position > lastVisible) {
                    if (!VideoManager.isFullScreen(fragment.getActivity())) {
                        VideoManager.releaseAll();
                        // After the release, the row at the old play position is refreshed with a
                        // payload.
                        fragment.adapter.notifyItemChanged(position, "payload");
                    }
                }
            }
        }
    }
}
