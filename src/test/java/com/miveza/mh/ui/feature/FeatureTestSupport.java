package com.miveza.mh.ui.feature;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorretec.lv.base.BaseApp;
import com.lorretec.lv.base.view.StatusControlLayout;
import com.miveza.mh.TestBackend;

import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Taps and network switches shared by the feature screens' tests. */
final class FeatureTestSupport {

    /** Taps after the 1 s tap throttle (wall clock) has passed, then waits for the requests. */
    static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        try {
            Thread.sleep(1001);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        view.performClick();
        TestBackend.settle();
    }

    static void retry(StatusControlLayout status) {
        tap(((ViewGroup) status.getChildAt(0)).getChildAt(2));
    }

    static String statusText(StatusControlLayout status) {
        return ((TextView) ((ViewGroup) status.getChildAt(0)).getChildAt(1)).getText().toString();
    }

    /** The text of the latest toast (plain or with an icon). */
    static String toastText() {
        View view = ShadowToast.getLatestToast().getView();
        return view == null ? ShadowToast.getTextOfLatestToast() : ((TextView) ((ViewGroup) view).getChildAt(1)).getText().toString();
    }

    static Intent started(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    static void online(boolean on) {
        ConnectivityManager cm = (ConnectivityManager) BaseApp.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(on ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }
}
