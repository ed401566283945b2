/*
 * Shows the recommendation tip on the featured fragment with a random item count and starts the
 * scale-in animation on the tip text.
 */
package app.home.handlers;

import android.view.View;

import com.miveza.mh.ui.home.HomeFeaturedFragment;
import com.miveza.mh.utils.MangaAnimUtil;

import java.util.Random;

/**
 * 显示新推荐提示，并播放放大入场动画
 */
public final class FeaturedRecommendRunnable implements Runnable {

    public final HomeFeaturedFragment.RecommendCallback callback;

    public FeaturedRecommendRunnable(HomeFeaturedFragment.RecommendCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.fragment.binding.recommendTipLayout.setVisibility(View.VISIBLE);
        // nextInt(20) yields 0 to 19, so the tip can announce zero new items.
        int recommendCount = new Random().nextInt(20);
        callback.fragment.binding.tvRecommendTip.setText("已为您推荐了"+recommendCount+"条新内容");
        MangaAnimUtil.startScaleInAnim(callback.fragment.getContext(), callback.fragment.binding.tvRecommendTip);
    }
}
