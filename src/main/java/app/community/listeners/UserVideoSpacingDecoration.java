/*
 * Sets offsets for a two-column staggered grid of videos. Every item gets spacing below it and no
 * top space. Each column gets an outer margin of spacing plus 6dp, and half the spacing on its
 * inner side.
 */
package app.community.listeners;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.lorretec.lv.base.utils.UiUtils;
import com.miveza.mh.ui.community.fragment.UserShortVideoFragment;

/**
 * 间距装饰器（Item之间的间距）
 */
public class UserVideoSpacingDecoration extends RecyclerView.ItemDecoration {


    public final int spacing;

    public UserVideoSpacingDecoration(UserShortVideoFragment videoFragment, int size) {
        this.spacing = size;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
        int spanIndex = layoutParams.getSpanIndex();

        int position = parent.getChildAdapterPosition(view);

        outRect.bottom = spacing;

        // Both branches set top to 0, so the position does not change the result.
        if (position == 0 || position == 1) {
            outRect.top = 0;
        } else {
            outRect.top = 0;
        }

        // For example, with spacing 20 and 6dp at 18px, the left column gets 38 left and 10 right,
        // and the right column gets 10 left and 38 right.
        if (spanIndex%2 == 0) {
            // 左列
            outRect.left = this.spacing + UiUtils.dp2px(6);
            outRect.right = spacing / 2;
        } else {
            // 右列
            outRect.left = spacing / 2;
            outRect.right = this.spacing + UiUtils.dp2px(6);
        }

    }
}
