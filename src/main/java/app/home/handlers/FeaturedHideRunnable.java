package app.home.handlers;

import android.view.View;

import com.miveza.mh.databinding.FragmentHomeFeaturedBinding;
import com.miveza.mh.ui.home.HomeFeaturedFragment;

/**
 * 隐藏推荐提示
 */
public final class FeaturedHideRunnable implements Runnable {

    public final HomeFeaturedFragment.RecommendCallback holder;

    public FeaturedHideRunnable(HomeFeaturedFragment.RecommendCallback holder) {
        this.holder = holder;
    }

    /**
     * Hides the whole tip layout, reached through the fragment that holder belongs to.
     */
    @Override
    public void run() {
        ((FragmentHomeFeaturedBinding) holder.this$0.binding).recommendTipLayout.setVisibility(View.GONE);
    }
}
