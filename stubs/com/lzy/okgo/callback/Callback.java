// Stand-in for okgo's Callback: receives the answer of a GetRequest/PostRequest.
package com.lzy.okgo.callback;

/**
 * okgo wraps these in Response or Progress objects.
 */
public interface Callback<T> {

    /** Turns the response body into T; runs on the network thread. */
    T convertResponse(String body) throws Exception;

    /** Main thread. */
    void onSuccess(T response);

    /** Network, HTTP or conversion failure; main thread. Not called for cancelled requests. */
    void onError(Throwable error);

    /** Bytes of the request body sent so far; main thread. */
    void uploadProgress(long current, long total);
}
