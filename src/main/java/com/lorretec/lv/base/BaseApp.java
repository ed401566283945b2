/*
 * Application that stores itself in a static field when created, so getContext() returns the app
 * context anywhere; it is null before onCreate runs.
 */
package com.lorretec.lv.base;

import android.app.Application;
import android.content.Context;

public class BaseApp extends Application {
    /** SwitchLineBean.dataSourceType of the data-source answer: 2 = image paths are absolute URLs. */
    public static int imageLoadMode;

    private static Context context;

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
    }
}
