// Stand-in for okgo's PostRequest: a POST with a JSON body, or multipart with file parts; the
// upload progress goes to the callback.
package com.lzy.okgo.request;

import android.os.Handler;

import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.request.base.Request;

import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

public class PostRequest<T> extends Request<T, PostRequest<T>> {

    private static final MediaType JSON = MediaType.get("application/json;charset=utf-8");

    private String json;
    private boolean multipart;
    private final Map<String, File> files = new LinkedHashMap<>();

    public PostRequest(String url) {
        super(url);
    }

    public PostRequest<T> upJson(String json) {
        this.json = json;
        return this;
    }

    public PostRequest<T> upJson(JSONObject json) {
        this.json = json.toString();
        return this;
    }

    public PostRequest<T> isMultipart(boolean multipart) {
        this.multipart = multipart;
        return this;
    }

    public PostRequest<T> params(String key, File file) {
        files.put(key, file);
        return this;
    }

    @Override
    protected okhttp3.Request.Builder newBuilder(Callback<?> callback, Handler main) {
        RequestBody body;
        // Files or isMultipart win over upJson here; okgo sends upJson content first and builds a
        // multipart body only without it.
        if (multipart || !files.isEmpty()) {
            MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, File> e : files.entrySet()) {
                String type = URLConnection.guessContentTypeFromName(e.getValue().getName());
                MediaType mediaType = MediaType.get(type != null ? type : "application/octet-stream");
                builder.addFormDataPart(e.getKey(), e.getValue().getName(), RequestBody.create(mediaType, e.getValue()));
            }
            body = builder.build();
        } else {
            // Without JSON or files an empty JSON body is sent, where okgo sends an empty form
            // body.
            body = RequestBody.create(JSON, json != null ? json : "");
        }
        return new okhttp3.Request.Builder().url(url).post(new ProgressBody(body, callback, main));
    }

    /** Counts the bytes written and reports them to the callback on the main thread. */
    static class ProgressBody extends RequestBody {
        private final RequestBody body;
        private final Callback<?> callback;
        private final Handler main;

        ProgressBody(RequestBody body, Callback<?> callback, Handler main) {
            this.body = body;
            this.callback = callback;
            this.main = main;
        }

        @Override
        public MediaType contentType() {
            return body.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return body.contentLength();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            long total = contentLength();
            BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
                long written;

                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    super.write(source, byteCount);
                    written += byteCount;
                    long current = written;
                    // Every write posts a callback; okgo throttles progress updates to a fixed
                    // refresh interval.
                    main.post(() -> callback.uploadProgress(current, total));
                }
            });
            body.writeTo(counting);
            counting.flush();
        }
    }
}
