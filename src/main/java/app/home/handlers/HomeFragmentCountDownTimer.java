/*
 * Countdown shown on the home fragment. On each tick it makes the countdown layout visible and
 * writes the remaining time as formatted text. When it finishes, it hides the layout, cancels the
 * timer stored on the fragment and sets that field to null.
 */
package app.home.handlers;

import android.os.CountDownTimer;
import android.view.View;

import com.lorretec.lv.base.utils.TimeUtils;
import com.miveza.mh.databinding.FragmentHomeBinding;
import com.miveza.mh.ui.home.HomeFragment;

public class HomeFragmentCountDownTimer extends CountDownTimer {
    public final HomeFragment fragment;

    public HomeFragmentCountDownTimer(HomeFragment fragment, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.fragment = fragment;
    }

    @Override
    public void onFinish() {
        fragment.binding.layoutCountdown.setVisibility(View.GONE);
        // Once the countdown ends, the fragment's stored timer is cancelled and its field cleared.
        CountDownTimer timer = fragment.countDownTimer;
        if (timer != null) {
            timer.cancel();
            fragment.countDownTimer = null;
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Ticks can still arrive after the fragment's view is gone, so a null binding skips the
        // update.
        FragmentHomeBinding binding = fragment.binding;
        if (binding != null) {
            binding.layoutCountdown.setVisibility(View.VISIBLE);
            fragment.binding.tvCountdown.setText(TimeUtils.stringForTime(millisUntilFinished));
        }
    }
}
