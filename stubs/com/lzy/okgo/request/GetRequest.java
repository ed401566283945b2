// Stand-in for okgo's GetRequest: a GET with the HttpParams as query string.
package com.lzy.okgo.request;

import android.os.Handler;

import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.base.Request;

import java.util.Map;

import okhttp3.HttpUrl;

public class GetRequest<T> extends Request<T, GetRequest<T>> {

    private final HttpParams params = new HttpParams();

    public GetRequest(String url) {
        super(url);
    }

    public GetRequest<T> params(HttpParams params) {
        this.params.urlParamsMap.putAll(params.urlParamsMap);
        return this;
    }

    @Override
    protected okhttp3.Request.Builder newBuilder(Callback<?> callback, Handler main) {
        HttpUrl.Builder builder = HttpUrl.get(url).newBuilder();
        // One value per key here; okgo's HttpParams holds a value list per key.
        for (Map.Entry<String, String> e : params.urlParamsMap.entrySet()) {
            builder.addQueryParameter(e.getKey(), e.getValue());
        }
        return new okhttp3.Request.Builder().url(builder.build()).get();
    }
}
