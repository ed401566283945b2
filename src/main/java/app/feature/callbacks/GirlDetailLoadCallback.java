/*
 * HTTP callback for GirlDetailActivity that, on a 200 reply with data, shows the model's name and
 * logo, copies the follow flag to the activity and styles and arms the follow button.
 */
package app.feature.callbacks;

import com.androidjks.xb.d1693224305748200505.R;
import com.lorretec.lv.base.http.BaseRes;
import com.lorretec.lv.base.http.callback.LvHttpCallback;
import com.miveza.mh.bean.photo.PhotoGirlData;
import com.miveza.mh.ui.feature.GirlDetailActivity;

import app.common.image.ImageLoader;

/**
 * Fills the model's page and arms its follow button.
 */
public class GirlDetailLoadCallback extends LvHttpCallback<BaseRes<PhotoGirlData>> {
    public final GirlDetailActivity activity;

    public GirlDetailLoadCallback(GirlDetailActivity activity, String tag) {
        super(tag);
        this.activity = activity;
    }

    @Override
    public void onLvSuccess(BaseRes<PhotoGirlData> response) {
        // Any other code, or a missing outer or inner data object, leaves the page unchanged.
        if (response.getCode() == 200 && response.getData() != null && response.getData().getData() != null) {
            PhotoGirlData.PhotoGirl girl = response.getData().getData();
            activity.binding.nameText.setText(girl.getName());
            ImageLoader.loadImage(activity.binding.avatarImage, girl.getLogo());
            activity.following = girl.isAttention();
            // Text and background both follow the flag: true shows 已关注 on bg_manga_collect, false
            // shows 关注 on bg_ff2600_20.
            activity.binding.followButton.setText(activity.following ? "已关注" : "关注");
            activity.binding.followButton.setBackgroundResource(activity.following ? R.drawable.bg_manga_collect : R.drawable.bg_ff2600_20);
            // The follow listener receives this callback and the loaded model.
            activity.binding.followButton.setOnClickListener(new GirlFollowClickListener(this, girl));
        }
    }
}
