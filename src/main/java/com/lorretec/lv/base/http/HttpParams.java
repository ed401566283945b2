/*
 * Request-body builder around one static JSONObject: getInstance() swaps in a fresh object and
 * returns the single builder, whose put calls write into it. Bodies must be built one at a time,
 * since a second getInstance() replaces json.
 */
package com.lorretec.lv.base.http;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds a JSON request body in {@link #json}; getInstance() starts a new one.
 */
public class HttpParams {

    public static JSONObject json = new JSONObject();

    private static final HttpParams INSTANCE = new HttpParams();

    public static HttpParams getInstance() {
        json = new JSONObject();
        return INSTANCE;
    }

    public void put(String key, int value) {
        try {
            // A repeated key overwrites the earlier value; a JSONException is rethrown unchecked.
            json.put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public void put(String key, boolean value) {
        try {
            json.put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
