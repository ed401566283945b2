// Stand-in for okgo's HttpParams: query parameters of a GET request.
package com.lzy.okgo.model;

import java.util.LinkedHashMap;

public class HttpParams {

    /**
     * okgo keeps a list of values per key.
     */
    public final LinkedHashMap<String, String> urlParamsMap = new LinkedHashMap<>();

    /** isReplace is accepted and ignored: a key holds one value. */
    public void put(String key, String value, boolean... isReplace) {
        urlParamsMap.put(key, value);
    }

    public void put(String key, int value, boolean... isReplace) {
        urlParamsMap.put(key, String.valueOf(value));
    }
}
