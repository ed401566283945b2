/*
 * Sets item offsets for a staggered grid. The first two adapter positions get extra top space,
 * every item gets fixed bottom space, and the horizontal gap is split between the two columns.
 */
package app.community.listeners;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.lorretec.lv.base.utils.UiUtils;
import com.miveza.mh.ui.community.fragment.HookUpFragment;

/**
 * 间距装饰器（Item之间的间距）
 */
public class HookUpSpacingDecoration extends RecyclerView.ItemDecoration {


    /**
     * Total horizontal gap in pixels between columns, with each side supplying half. The fragment
     * passed to the constructor is not kept.
     */
    public final int spacing;

    public HookUpSpacingDecoration(HookUpFragment hookUpFragment, int size) {
        this.spacing = size;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
        int spanIndex = layoutParams.getSpanIndex();

        int position = parent.getChildAdapterPosition(view);

        // Positions 0 and 1 form the first row of two columns and get 12dp on top, while all later
        // rows get none.
        if (position == 0 || position == 1) {
            outRect.top = UiUtils.dp2px(12);
        } else {
            outRect.top = 0;
        }

        outRect.bottom = UiUtils.dp2px(8);

        // An even span index is the left column. For example, spacing 20 gives right 10 here and
        // left 10 in the right column, which makes a 20px gap with no outer edge.
        if (spanIndex%2 == 0) {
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
