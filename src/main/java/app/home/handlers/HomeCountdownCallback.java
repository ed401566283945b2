package app.home.handlers;

import android.os.CountDownTimer;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import com.lorretec.lv.base.http.callback.LvHttpCallback;
import app.common.image.ImageLoader;

import com.lorretec.lv.base.http.BaseRes;
import com.lorretec.lv.base.utils.SpUtils;
import com.miveza.mh.bean.DeductTypeBean;
import com.miveza.mh.ui.home.HomeFragment;

import java.util.Objects;

/**
 * Handles the countdown response by setting the cover image and starting a per-second timer on the
 * home fragment, which lasts as long as the fragment's view.
 */
public class HomeCountdownCallback extends LvHttpCallback<BaseRes<DeductTypeBean>> {
    public final HomeFragment fragment;

    public HomeCountdownCallback(HomeFragment fragment, String tag) {
        super(tag);
        this.fragment = fragment;
    }

    @Override
    public void onLvSuccess(BaseRes<DeductTypeBean> res) {
        // A null binding means the fragment's view is gone, so the response is ignored.
        if (fragment.binding != null && res.getCode() == 200 && res.getData() != null) {
            long countDown = res.getData().getCountDown();
            // The cover URL is the stored "domain" value followed by the returned cover path.
            ImageLoader.loadImage(SpUtils.getInstance().getString("domain") + res.getData().getCoverPicture(), fragment.binding.ivCover);
            Objects.requireNonNull(fragment);
            // An interval of 1000 ms gives one onTick per second until countDown ms have passed.
            fragment.countDownTimer = new HomeFragmentCountDownTimer(fragment, countDown, 1000L);
            fragment.countDownTimer.start();
            // The timer shows on the view, so it stops when the view goes (the launcher shows another page).
            CountDownTimer timer = fragment.countDownTimer;
            fragment.getViewLifecycleOwner().getLifecycle().addObserver((LifecycleEventObserver) (owner, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) timer.cancel();
            });
            fragment.binding.layoutCountdown.setOnClickListener(new HomeCountdownClickListener(this, res));
        }
    }
}
