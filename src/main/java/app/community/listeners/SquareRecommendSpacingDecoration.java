/*
 * Gives every item in the staggered grid 10dp of top space and no bottom space. It splits the
 * column gap so each column's inner edge gets half.
 */
package app.community.listeners;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.lorretec.lv.base.utils.UiUtils;
import com.miveza.mh.ui.community.fragment.SquareRecommendFragment;

/**
 * 间距装饰器（Item之间的间距）
 */
public class SquareRecommendSpacingDecoration extends RecyclerView.ItemDecoration {

    /**
     * Pixel gap between the columns. The fragment passed in is not stored.
     */
    public final int spacing;

    public SquareRecommendSpacingDecoration(SquareRecommendFragment squareRecommendFragment, int size) {
        this.spacing = size;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
        int spanIndex = layoutParams.getSpanIndex();

        outRect.top = UiUtils.dp2px(10);
        outRect.bottom = 0;

        // An even span index is the left column. Spacing 16 gives 8 per side, while 15 gives 7 per
        // side because integer division drops one pixel.
        if (spanIndex % 2 == 0) {
            // 左列
            outRect.left = 0;
            outRect.right = spacing / 2;
        } else {
            // 右列
            outRect.left = spacing / 2;
            outRect.right = 0;
        }
    }
}
