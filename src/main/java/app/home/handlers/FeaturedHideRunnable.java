package app.home.handlers;

import android.view.View;

import com.miveza.mh.ui.home.HomeFeaturedFragment;

/**
 * 隐藏推荐提示
 */
public final class FeaturedHideRunnable implements Runnable {

    public final HomeFeaturedFragment.RecommendCallback callback;

    public FeaturedHideRunnable(HomeFeaturedFragment.RecommendCallback callback) {
        this.callback = callback;
    }

    /**
     * Hides the whole tip layout, reached through the callback's fragment.
     */
    @Override
    public void run() {
        callback.fragment.binding.recommendTipLayout.setVisibility(View.GONE);
    }
}
