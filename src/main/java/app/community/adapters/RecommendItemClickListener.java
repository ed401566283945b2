/*
 * Click listener for a recommended-video row that starts VideoPlayActivity with the video's id,
 * using the adapter's shared lastClickTime and clickEnabled fields to drop rapid repeat taps.
 */
package app.community.adapters;

import android.content.Intent;
import android.view.View;

import com.lorretec.lv.base.bean.VideoBean;
import com.miveza.mh.ui.community.adapter.RecommendVideoAdapter;
import com.miveza.mh.ui.home.VideoPlayActivity;

/**
 * Opens the recommended video, dropping a tap that comes within 1 s of the last accepted one.
 */
public final class RecommendItemClickListener implements View.OnClickListener {
    public final RecommendVideoAdapter.VideoHolder holder;
    public final VideoBean videoBean;

    public RecommendItemClickListener(RecommendVideoAdapter.VideoHolder holder, VideoBean videoBean) {
        this.holder = holder;
        this.videoBean = videoBean;
    }

    @Override
    public void onClick(View view) {
        RecommendVideoAdapter adapter = (RecommendVideoAdapter) holder.getBindingAdapter();
        long now = System.currentTimeMillis();
        long diff = now - adapter.lastClickTime;
        // lastClickTime moves only on a tap more than 1000 ms after the stored time.
        if (diff > 1000L) {
            adapter.lastClickTime = now;
        }
        // With clickEnabled true, a tap returns when diff is at most 1000 ms: last 10000 and now
        // 10500 give 500, so the tap is dropped and 10000 kept; now 11200 gives 1200, stores 11200
        // and opens. With clickEnabled false only a negative diff returns.
        if (adapter.clickEnabled ? diff <= 1000L : diff < 0L) {
            return;
        }
        Intent intent = new Intent(view.getContext(), VideoPlayActivity.class);
        intent.putExtra("videoId", videoBean.getVideoId());
        view.getContext().startActivity(intent);
    }
}
