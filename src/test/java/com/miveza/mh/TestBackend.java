/*
 * Helpers shared by the screen tests around one BackendServer per class loader. start() is called
 * from @BeforeClass; the waiting helpers then combine OkGo's OkHttp dispatcher counts with the
 * Robolectric main looper to tell when requests and their answers are done. The remaining helpers
 * toggle connectivity, tap with the throttle cleared, answer permission prompts, and read toasts,
 * status layouts and started intents.
 */
package com.miveza.mh;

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

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.lorretec.lv.base.BaseApp;
import com.lorretec.lv.base.http.AppConfig;
import com.lorretec.lv.base.view.StatusControlLayout;
import com.lzy.okgo.OkGo;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.time.Duration;

import server.BackendServer;

/**
 * Starts the backend stand-in (stubs/server) once per class loader, since Robolectric may reuse its sandbox, puts its
 * data back to the seed for each test class, and points
 * the app's API base URL (system property "api.base.url", read by AppConfig.ApiConfig) at it; shows screens and waits
 * for their requests; small steps the screen tests share.
 */
public final class TestBackend {
    /**
     * Static, so it lives as long as the class loader; start() is synchronized, and server() goes
     * through it, so two calls cannot start two servers.
     */
    private static BackendServer server;

    private TestBackend() {
    }

    /** Starts the server if this class loader has none yet, else resets its data; sets "api.base.url"; returns the base URL. */
    public static synchronized String start() {
        try {
            if (server == null) {
                // The seed path is resolved against the working directory, so tests must run from
                // the directory holding stubs/server.
                server = BackendServer.start(new File("stubs/server/seed.json"));
            } else {
                server.reset();
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        System.setProperty("api.base.url", server.baseUrl());
        return server.baseUrl();
    }

    /** The running server, for setGold/setVip/adClicks; starts it first if needed. */
    public static BackendServer server() {
        if (server == null) {
            start();
        }
        return server;
    }

    /** Runs the main looper until no request is queued or running and every answer has been delivered. */
    public static void settle() {
        okhttp3.Dispatcher dispatcher = OkGo.getInstance().getOkHttpClient().dispatcher();
        // At most 500 rounds of about 10 ms, roughly 5 s; after that it returns without failing
        // even if calls remain.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (dispatcher.runningCallsCount() + dispatcher.queuedCallsCount() == 0) {
                // A delivered answer may enqueue a follow-up request, so the looper runs and the
                // counts are checked again; only two empty checks in a row count as settled.
                shadowOf(Looper.getMainLooper()).idle();
                if (dispatcher.runningCallsCount() + dispatcher.queuedCallsCount() == 0) {
                    return;
                }
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /** Waits until every request has been answered; the answers stay queued on the main looper. */
    public static void answered() {
        okhttp3.Dispatcher dispatcher = OkGo.getInstance().getOkHttpClient().dispatcher();
        // Does not run the looper, so answers stay pending and the test can check the in-between
        // state; there is no round limit.
        while (dispatcher.runningCallsCount() + dispatcher.queuedCallsCount() > 0) {
            later(10);
        }
    }

    /** Runs the step with the backend out of reach, so that its requests fail, and shows their answers. */
    public static void unreachable(Runnable step) {
        // Changes AppConfig.ApiConfig.baseUrl itself, not the system property; finally restores
        // the saved value even if the step or settle throws.
        String base = AppConfig.ApiConfig.baseUrl;
        AppConfig.ApiConfig.baseUrl = "http://127.0.0.1:1";
        try {
            step.run();
            settle();
        } finally {
            AppConfig.ApiConfig.baseUrl = base;
        }
    }

    /** Shows the fragment in a plain AppCompat activity and waits for its requests. */
    public static <F extends Fragment> F show(F fragment) {
        // Each call builds a fresh host activity; commitNow attaches the fragment at once, so its
        // views exist and its first requests are sent before settle.
        AppCompatActivity activity = Robolectric.setupActivity(AppCompatActivity.class);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        settle();
        return fragment;
    }

    public static void online(boolean on) {
        ConnectivityManager cm = (ConnectivityManager) BaseApp.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A connected Wi-Fi network info when on, and null as the active network when off.
        shadowOf(cm).setActiveNetworkInfo(on ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    /** The text of the status layout's message and a tap on its retry button. */
    public static String statusText(StatusControlLayout status) {
        // Both helpers rely on the status layout's first child holding the message at index 1 and
        // the retry button at index 2.
        return ((TextView) ((ViewGroup) status.getChildAt(0)).getChildAt(1)).getText().toString();
    }

    public static void retry(StatusControlLayout status) {
        ((ViewGroup) status.getChildAt(0)).getChildAt(2).performClick();
    }

    /** The message of the latest toast, plain or with an icon. */
    public static String toast() {
        View view = ShadowToast.getLatestToast().getView();
        // A toast with a ViewGroup view is read from its second child; otherwise the plain toast
        // text is used.
        return view instanceof ViewGroup ? ((TextView) ((ViewGroup) view).getChildAt(1)).getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    /** Lets more than the 1 s tap throttle pass (it reads the real clock). */
    public static void later() {
        // The extra 100 ms is a margin over the one-second window.
        later(1100);
    }

    private static void later(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Taps after the tap throttle has passed, then waits for the requests. */
    public static void tap(View view) {
        // Two seconds of looper time first let pending delayed work run; then the real-time wait
        // clears the throttle.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        later();
        view.performClick();
        settle();
    }

    /** Answers the activity's latest permission prompt as the user would: all granted, or all denied. */
    public static void answerPermissions(Activity activity, boolean grant) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // When granting, results stays all zeros, which equals PERMISSION_GRANTED; the grant is
        // also recorded on the application so later permission checks pass.
        int[] results = new int[request.requestedPermissions.length];
        if (grant) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        } else {
            java.util.Arrays.fill(results, android.content.pm.PackageManager.PERMISSION_DENIED);
        }
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        // Runs work that the result handler posts to the main looper before the test checks it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next activity any screen started. */
    public static Intent started() {
        // Each call removes one intent from the application's queue, so successive calls return
        // successive starts and then null.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
