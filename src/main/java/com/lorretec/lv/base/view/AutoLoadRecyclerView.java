/*
 * RecyclerView that pauses Glide image requests while the list is dragged or settling and resumes
 * them when scrolling stops. Each of the three constructors runs init, which attaches one listener
 * per instance. The listener works through the enclosing view's context.
 */
package com.lorretec.lv.base.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

public class AutoLoadRecyclerView extends RecyclerView {
    public AutoLoadRecyclerView(@NonNull Context context) {
        super(context);
        init();
    }
    private void init(){
        addOnScrollListener(new ImageAutoLoadScrollListener());
    }
    /**
     * Non-static inner class, so getContext here refers to the enclosing view.
     */
    public class ImageAutoLoadScrollListener extends RecyclerView.OnScrollListener {

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            switch (newState) {
                case RecyclerView.SCROLL_STATE_IDLE:
                    // Glide.with throws when the context's activity is already destroyed; the
                    // catch prints the trace so a late scroll event does not crash the app.
                    try {
                        if (getContext() != null) {
                            //停止滚动时恢复图片加载
                             Glide.with(getContext()).resumeRequests();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                // A fling goes from dragging to settling to idle, so requests stay paused through
                // the whole motion and resume once at the end.
                case RecyclerView.SCROLL_STATE_DRAGGING :
                case RecyclerView.SCROLL_STATE_SETTLING :
                    try {
                        if (getContext() != null) {
                            //滚动时暂停图片加载
                            Glide.with(getContext()).pauseRequests();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }

        /**
         * Adds nothing beyond the parent call; only scroll state changes drive pausing and
         * resuming.
         */
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

        }
    }
    public AutoLoadRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AutoLoadRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }
}
