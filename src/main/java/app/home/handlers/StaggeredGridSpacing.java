/*
 * Item spacing for a two-column staggered grid: each item gets a 12dp bottom margin and half the
 * configured spacing on the side that faces the other column.
 */
package app.home.handlers;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.lorretec.lv.base.utils.UiUtils;
import com.miveza.mh.ui.home.BloggerVideoFragment;

public class StaggeredGridSpacing extends RecyclerView.ItemDecoration {

    public final int spacing;

    public StaggeredGridSpacing(BloggerVideoFragment fragment, int spacing) {
        super();
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
        int spanIndex = layoutParams.getSpanIndex();
        outRect.top = 0;
        outRect.bottom = UiUtils.dp2px(12);
        // Example: a spacing of 20 gives even spans 10 on the right and odd spans 10 on the left,
        // so the columns sit 20 apart with no outer margin. Views must carry
        // StaggeredGridLayoutManager params, or the cast above throws.
        if (spanIndex % 2 == 0) {
            outRect.left = 0;
            outRect.right = spacing / 2;
        } else {
            outRect.left = spacing / 2;
            outRect.right = 0;
        }
    }
}
