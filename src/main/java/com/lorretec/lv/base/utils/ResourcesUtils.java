/*
 * Resolves a colour resource against the application context, so callers need no Context of their
 * own.
 */
package com.lorretec.lv.base.utils;

import androidx.core.content.ContextCompat;

import com.lorretec.lv.base.BaseApp;

public class ResourcesUtils {

    public static int getColor(int colorRes) {
        return ContextCompat.getColor(BaseApp.getContext(), colorRes);
    }
}
