/*
 * Handles the feature home response. On success it stores the data as the fragment's banner and
 * loads the cover image from the saved "domain" prefix plus the picture path. It then starts a
 * FeatureCountDownTimer for the returned countdown with 1-second ticks and attaches a
 * FeatureCountdownClickListener for this response to the countdown layout.
 */
package app.feature.callbacks;

import com.lorretec.lv.base.http.BaseRes;
import com.lorretec.lv.base.utils.SpUtils;
import com.miveza.mh.bean.DeductTypeBean;
import com.miveza.mh.ui.feature.FeatureFragment;
import com.lorretec.lv.base.http.callback.LvHttpCallback;
import app.common.image.ImageLoader;

public class FeatureHomeCallback extends LvHttpCallback<BaseRes<DeductTypeBean>> {

    public final FeatureFragment fragment;

    public FeatureHomeCallback(FeatureFragment fragment, String tag) {
        super(tag);
        this.fragment = fragment;
    }

    @Override
    public void onLvSuccess(BaseRes<DeductTypeBean> response) {
        // Nothing happens if the views are gone, the code is not 200, or the data is null.
        if (fragment.binding != null && response.getCode() == 200 && response.getData() != null) {
            fragment.banner = response.getData();
            long countDown = response.getData().getCountDown();
            ImageLoader.loadImage(SpUtils.getInstance().getString("domain") + response.getData().getCoverPicture(), fragment.binding.coverImage);
            // The countdown value is used directly as milliseconds until finish; for example,
            // 60000 gives 60 ticks one second apart.
            fragment.countDownTimer = new FeatureCountDownTimer(fragment, countDown, 1000L);
            fragment.countDownTimer.start();
            fragment.binding.countdownLayout.setOnClickListener(new FeatureCountdownClickListener(this, response));
        }
    }

}
