/*
 * Click listener for a recently updated row that starts VideoPlayActivity unless the row's adapter
 * reports clicks as blocked.
 */
package app.community.adapters;

import android.content.Intent;
import android.view.View;

import com.lorretec.lv.base.bean.VideoBean;
import com.miveza.mh.ui.community.adapter.RenewAdapter;
import com.miveza.mh.ui.home.VideoPlayActivity;

/**
 * Opens the recently updated video (by its box id) unless the adapter blocks the tap.
 */
public final class RenewItemClickListener implements View.OnClickListener {
    public final RenewAdapter.RenewHolder holder;
    public final VideoBean videoBean;

    public RenewItemClickListener(RenewAdapter.RenewHolder holder, VideoBean videoBean) {
        this.holder = holder;
        this.videoBean = videoBean;
    }

    @Override
    public void onClick(View view) {
        if (!((RenewAdapter) holder.getBindingAdapter()).isClickBlocked()) {
            Intent intent = new Intent(view.getContext(), VideoPlayActivity.class);
            // The box id, not a separate video id, is sent under the "videoId" extra.
            intent.putExtra("videoId", videoBean.getBoxId());
            view.getContext().startActivity(intent);
        }
    }
}
