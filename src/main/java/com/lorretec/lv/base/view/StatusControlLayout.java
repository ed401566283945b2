/*
 * Builds its whole content in code: a centred vertical box holding a progress bar, a message line
 * and a retry button. Every state goes through show(), which picks which children are visible,
 * sets the message and makes the overlay visible. hideLoading only hides the overlay and leaves
 * the children as they were.
 */
package com.lorretec.lv.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Overlay over a list showing its load state: loading, empty, error or no network (the last two
 * with a retry button). It starts in the loading state; hideLoading() hides the overlay. A retry tap
 * shows loading, then calls the retry listener.
 */
public class StatusControlLayout extends FrameLayout {

    private final ProgressBar progressBar;
    private final TextView messageView;
    private final Button retryButton;
    /**
     * This may stay null; a retry tap then only switches to loading.
     */
    private View.OnClickListener retryListener;

    public StatusControlLayout(Context context) {
        this(context, null);
    }

    public StatusControlLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER_HORIZONTAL);
        progressBar = new ProgressBar(context);
        messageView = new TextView(context);
        messageView.setGravity(Gravity.CENTER);
        // mid grey reads on the dark pages and on the light ones
        messageView.setTextColor(0xFF808080);
        retryButton = new Button(context);
        retryButton.setText("重新加载");
        retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Loading is shown before the listener runs, so a listener that at once calls
                // showError or showNoNet ends on that state, not on loading.
                showLoading();
                if (retryListener != null) {
                    retryListener.onClick(view);
                }
            }
        });
        box.addView(progressBar);
        box.addView(messageView);
        box.addView(retryButton);
        addView(box, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // starts in the loading state, shown unless the layout hides it
        int visibility = getVisibility();
        showLoading();
        setVisibility(visibility);
    }

    public void setOnRetryListener(View.OnClickListener listener) {
        retryListener = listener;
    }

    public void showLoading() {
        show(true, null, false);
    }

    public void hideLoading() {
        setVisibility(GONE);
    }

    public void showEmpty() {
        show(false, "暂无数据", false);
    }

    public void showError() {
        show(false, "加载失败，请重试", true);
    }

    public void showNoNet() {
        show(false, "网络不可用，请检查网络后重试", true);
    }

    private void show(boolean loading, String message, boolean retry) {
        progressBar.setVisibility(loading ? VISIBLE : GONE);
        messageView.setVisibility(message != null ? VISIBLE : GONE);
        // A null message clears the text as well as hiding the line.
        messageView.setText(message);
        retryButton.setVisibility(retry ? VISIBLE : GONE);
        // Every show call brings a hidden overlay back, which is how it reappears after
        // hideLoading.
        setVisibility(VISIBLE);
    }
}
