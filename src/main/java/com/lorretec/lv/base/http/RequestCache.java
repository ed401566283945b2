/*
 * Cancels OkGo's calls whose request tag equals a key, through the shared client's dispatcher.
 */
package com.lorretec.lv.base.http;

import com.lzy.okgo.OkGo;

import okhttp3.Call;
import okhttp3.Dispatcher;

/**
 * Drops a screen's requests: nothing is stored (requests use NO_CACHE), so removing a key
 * cancels the queued and running calls tagged with it.
 */
public class RequestCache {

    public static class Holder {
        public static RequestCache INSTANCE = new RequestCache();
    }

    public void remove(String key) {
        Dispatcher dispatcher = OkGo.getInstance().getOkHttpClient().dispatcher();
        // Queued calls are cancelled before they start and running ones mid-transfer, so both
        // lists are scanned.
        for (Call call : dispatcher.queuedCalls()) {
            // equals is called on the key, so a null key throws, while calls with no tag never
            // match.
            if (key.equals(call.request().tag())) call.cancel();
        }
        for (Call call : dispatcher.runningCalls()) {
            if (key.equals(call.request().tag())) call.cancel();
        }
    }
}
