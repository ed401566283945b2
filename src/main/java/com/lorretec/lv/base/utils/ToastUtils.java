/*
 * Shows short toasts through one shared instance that remembers the last toast shown. Every public
 * method builds a new Toast on the application context and hands it to show(), which cancels the
 * previous one first. The icon variants build their view in code: a rounded dark box with a large
 * sign line over the message line.
 */
package com.lorretec.lv.base.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lorretec.lv.base.BaseApp;

/**
 * Feedback toasts: success, error and warning ones carry a sign above the text; built in code.
 */
public class ToastUtils {

    private static ToastUtils instance;

    private Toast toast;

    public static ToastUtils getInstance() {
        if (instance == null) {
            instance = new ToastUtils();
        }
        return instance;
    }

    public void showCorrect(String msg) {
        showIcon("\u2713", msg);
    }

    public void showWrong(String msg) {
        showIcon("\u2715", msg);
    }

    public void showSigh(String msg) {
        showIcon("!", msg);
    }

    public void showWeak(String msg) {
        show(Toast.makeText(BaseApp.getContext(), msg, Toast.LENGTH_SHORT));
    }

    public void show_center(String msg) {
        Toast centred = Toast.makeText(BaseApp.getContext(), msg, Toast.LENGTH_SHORT);
        centred.setGravity(Gravity.CENTER, 0, 0);
        show(centred);
    }

    private void showIcon(String sign, String msg) {
        Context context = BaseApp.getContext();
        // All sizes are dp scaled by density: at density 3 the padding is 48 px, the minimum width
        // 360 px and the corner radius 24 px.
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        int padding = (int) (16 * density);
        layout.setPadding(padding, padding, padding, padding);
        layout.setMinimumWidth((int) (120 * density));
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xCC000000);
        background.setCornerRadius(8 * density);
        layout.setBackground(background);

        layout.addView(label(context, sign, 28));
        layout.addView(label(context, msg, 14));

        Toast iconToast = new Toast(context);
        iconToast.setView(layout);
        iconToast.setDuration(Toast.LENGTH_SHORT);
        iconToast.setGravity(Gravity.CENTER, 0, 0);
        show(iconToast);
    }

    private static TextView label(Context context, String text, int size) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(Color.WHITE);
        // setTextSize with a bare number reads it as sp, so 28 and 14 follow the user's font
        // scale.
        view.setTextSize(size);
        view.setGravity(Gravity.CENTER);
        return view;
    }

    /** Replaces the toast still on screen, so fast repeats do not queue up. */
    private void show(Toast next) {
        if (toast != null) {
            toast.cancel();
        }
        toast = next;
        // The field always holds the toast shown most recently, which is the one the next call
        // cancels.
        toast.show();
    }
}
