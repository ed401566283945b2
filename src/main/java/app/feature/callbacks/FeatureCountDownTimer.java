/*
 * Drives the fragment's countdown display. Each tick shows the countdown layout and writes the
 * remaining time as text; finishing hides the layout and drops the fragment's timer reference.
 */
package app.feature.callbacks;

import android.os.CountDownTimer;
import android.view.View;

import com.lorretec.lv.base.utils.TimeUtils;
import com.miveza.mh.ui.feature.FeatureFragment;

public class FeatureCountDownTimer extends CountDownTimer {

    private final FeatureFragment fragment;

    public FeatureCountDownTimer(FeatureFragment fragment, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.fragment = fragment;
    }

    @Override
    public void onFinish() {
        fragment.binding.countdownLayout.setVisibility(View.GONE);
        // The reference is cancelled and cleared, so a later load can store a fresh timer.
        if (fragment.countDownTimer != null) {
            fragment.countDownTimer.cancel();
            fragment.countDownTimer = null;
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Ticks are skipped while the fragment has no binding.
        if (fragment.binding != null) {
            fragment.binding.countdownLayout.setVisibility(View.VISIBLE);
            fragment.binding.countdownText.setText(TimeUtils.stringForTime(millisUntilFinished));
        }
    }
}
