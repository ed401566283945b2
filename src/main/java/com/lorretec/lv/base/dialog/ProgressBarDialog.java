/*
 * Non-cancelable dialog built in code: a vertical, centred box with a spinner above a text line
 * that setHint replaces.
 */
package com.lorretec.lv.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Modal spinner with a changeable text (e.g. the upload percentage).
 */
public class ProgressBarDialog extends Dialog {

    private final TextView hintView;

    public ProgressBarDialog(Context context) {
        super(context);
        // Back presses and outside taps do not dismiss it, so the caller must dismiss it when the
        // work ends.
        setCancelable(false);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        // 20 dp in pixels, e.g. 60 px at density 3; the cast drops any fraction.
        int padding = (int) (20 * context.getResources().getDisplayMetrics().density);
        box.setPadding(padding, padding, padding, padding);
        hintView = new TextView(context);
        box.addView(new ProgressBar(context));
        box.addView(hintView);
        setContentView(box);
    }

    public void setHint(String hint) {
        hintView.setText(hint);
    }
}
