/*
 * Small helpers over the application's resources and services, reached through BaseApp's context
 * so no caller needs its own.
 */
package com.lorretec.lv.base.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.Resources;

import com.lorretec.lv.base.BaseApp;

import java.util.Locale;

public class UiUtils {

    public static Resources getResources() {
        return BaseApp.getContext().getResources();
    }

    public static int dp2px(int dp) {
        // Adding 0.5 before the cast rounds to the nearest pixel for positive values: 10 dp at
        // density 2.75 gives 27.5 + 0.5, so 28.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    /** Window width in px. */
    public static int getWindowWidth() {
        return getResources().getDisplayMetrics().widthPixels;
    }

    public static String getString(int resId) {
        return getResources().getString(resId);
    }

    /** Counts from 10000 on shortened to one decimal of 万 (ten thousand) or 亿 (a hundred million), e.g. 12345 -> "1.2万". */
    public static String num2str(int count) {
        if (count < 10000) {
            return String.valueOf(count);
        }
        if (count < 100000000) {
            return String.format(Locale.US, "%.1f万", count / 10000f);
        }
        // For example 150000000 / 100000000f is 1.5, giving "1.5亿"; values below 10000, negatives
        // included, come back unchanged from the first branch.
        return String.format(Locale.US, "%.1f亿", count / 100000000f);
    }

    /** Puts the text on the clipboard; true on success. */
    public static boolean copyContentClipboard(String content) {
        ClipboardManager manager = (ClipboardManager) BaseApp.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // Without a clipboard service, or when setting the clip throws, the method reports false
        // instead of failing.
        if (manager == null) {
            return false;
        }
        try {
            manager.setPrimaryClip(ClipData.newPlainText("text", content));
        } catch (RuntimeException e) {
            return false;
        }
        return true;
    }
}
