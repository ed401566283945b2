package app.home.handlers;

import com.miveza.mh.databinding.FragmentHomeFeaturedBinding;
import com.miveza.mh.ui.home.HomeFeaturedFragment;
import com.miveza.mh.utils.MangaAnimUtil;

/**
 * 推荐提示缩小退场
 */
public final class FeaturedScaleOutRunnable implements Runnable {

    public final HomeFeaturedFragment.RecommendCallback holder;

    public FeaturedScaleOutRunnable(HomeFeaturedFragment.RecommendCallback holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        // Animates only the tip text; the layout's visibility is not changed here.
        MangaAnimUtil.startScaleOutAnim(holder.this$0.getContext(), ((FragmentHomeFeaturedBinding) holder.this$0.binding).tvRecommendTip);
    }
}
