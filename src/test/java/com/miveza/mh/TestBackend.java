package com.miveza.mh;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.lzy.okgo.OkGo;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;

import server.BackendServer;

/**
 * Starts the backend stand-in (stubs/server) once per class loader, since Robolectric may reuse its sandbox, puts its
 * data back to the seed for each test class, and points
 * the app's API base URL (system property "api.base.url", read by AppConfig.ApiConfig) at it; shows screens and waits
 * for their requests.
 */
public final class TestBackend {
    private static BackendServer server;

    private TestBackend() {
    }

    /** Starts the server if this class loader has none yet, else resets its data; sets "api.base.url"; returns the base URL. */
    public static synchronized String start() {
        try {
            if (server == null) {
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
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (dispatcher.runningCallsCount() + dispatcher.queuedCallsCount() == 0) {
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

    /** Shows the fragment in a plain AppCompat activity and waits for its requests. */
    public static <F extends Fragment> F show(F fragment) {
        AppCompatActivity activity = Robolectric.setupActivity(AppCompatActivity.class);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        settle();
        return fragment;
    }
}
