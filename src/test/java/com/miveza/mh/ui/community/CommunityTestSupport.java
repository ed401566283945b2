package com.miveza.mh.ui.community;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorretec.lv.base.BaseApp;
import com.lorretec.lv.base.view.StatusControlLayout;

import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

/** Steps shared by the community tests: network on/off, the status retry button, toast text, time passing. */
public final class CommunityTestSupport {
    private CommunityTestSupport() {
    }

    public static void online(boolean on) {
        ConnectivityManager cm = (ConnectivityManager) BaseApp.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(on ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    /** The text of the status layout's message and a tap on its retry button. */
    public static String statusText(StatusControlLayout status) {
        return ((TextView) ((ViewGroup) status.getChildAt(0)).getChildAt(1)).getText().toString();
    }

    public static void retry(StatusControlLayout status) {
        ((ViewGroup) status.getChildAt(0)).getChildAt(2).performClick();
    }

    /** The message of the latest toast, plain or with an icon. */
    public static String toast() {
        android.view.View view = ShadowToast.getLatestToast().getView();
        return view instanceof ViewGroup ? ((TextView) ((ViewGroup) view).getChildAt(1)).getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    /** Lets more than the 1 s tap throttle pass (it reads the real clock). */
    public static void later() {
        try {
            Thread.sleep(1100);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }
}
