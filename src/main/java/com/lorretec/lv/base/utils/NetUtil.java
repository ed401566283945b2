/*
 * Reports whether the device has a connected active network, using the application context from
 * BaseApp.
 */
package com.lorretec.lv.base.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.lorretec.lv.base.BaseApp;

public class NetUtil {

    /** True when the active network is connected. */
    public static boolean isNetworkAvailable() {
        ConnectivityManager manager = (ConnectivityManager) BaseApp.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // This is null when there is no default network, which counts as unavailable.
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
