// Stand-in for okgo's request base: runs the request on OkGo's OkHttpClient and hands the answer
// to the callback on the main thread.
package com.lzy.okgo.request.base;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.Callback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

public abstract class Request<T, R extends Request> {

    protected final String url;
    protected Object tag;

    public Request(String url) {
        this.url = url;
    }

    /** Becomes the OkHttp request tag, so calls can be cancelled by it. */
    @SuppressWarnings("unchecked")
    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    /** Nothing is cached (NO_CACHE is the only mode), so the key is not kept. */
    @SuppressWarnings("unchecked")
    public R cacheKey(String cacheKey) {
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R cacheMode(CacheMode cacheMode) {
        // The mode is dropped and every call goes to the network, unlike okgo, which can serve
        // from its cache.
        return (R) this;
    }

    protected abstract okhttp3.Request.Builder newBuilder(Callback<?> callback, Handler main);

    /** The answer type is the callback's, whatever T is. */
    public <C> void execute(Callback<C> callback) {
        Handler main = new Handler(Looper.getMainLooper());
        okhttp3.Request request;
        try {
            request = newBuilder(callback, main).tag(tag).build();
        } catch (RuntimeException e) {
            main.post(() -> callback.onError(e));
            return;
        }
        OkGo.getInstance().getOkHttpClient().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (!call.isCanceled()) main.post(() -> callback.onError(e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (Response r = response) {
                    if (!r.isSuccessful()) throw new IOException("HTTP " + r.code());
                    C data = callback.convertResponse(r.body().string());
                    main.post(() -> callback.onSuccess(data));
                } catch (Exception e) {
                    if (!call.isCanceled()) main.post(() -> callback.onError(e));
                }
            }
        });
    }
}
