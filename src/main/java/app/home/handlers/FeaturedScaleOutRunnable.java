/*
 * Starts the scale-out animation on the featured fragment's recommendation tip text, without
 * changing the tip layout's visibility.
 */
package app.home.handlers;

import com.miveza.mh.ui.home.HomeFeaturedFragment;
import com.miveza.mh.utils.MangaAnimUtil;

/**
 * 推荐提示缩小退场
 */
public final class FeaturedScaleOutRunnable implements Runnable {

    public final HomeFeaturedFragment.RecommendCallback callback;

    public FeaturedScaleOutRunnable(HomeFeaturedFragment.RecommendCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        MangaAnimUtil.startScaleOutAnim(callback.fragment.getContext(), callback.fragment.binding.tvRecommendTip);
    }
}
