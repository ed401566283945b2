/*
 * Builds request URLs by appending paths and query strings to the static ApiConfig.baseUrl, read
 * at each call, so it must be set before any URL is built. Holder.INSTANCE and ApiConfig.INSTANCE
 * are the same object.
 */
package com.lorretec.lv.base.http;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * The API base URL and the URLs built on it. The base URL is a setting: the system property
 * "api.base.url", else a server on this machine.
 */
public class AppConfig {

    public static class Holder {
        public static AppConfig INSTANCE = new AppConfig();
    }

    public static class ApiConfig {
        /** "scheme://host[:port]" without a trailing slash; set at start from the setting (see App). */
        public static String baseUrl;
        public static AppConfig INSTANCE = Holder.INSTANCE;
    }

    public String getSearchUrl(int page, String searchWord, int type) {
        try {
            // The word is UTF-8 form-encoded, so page 2, word "a&b", type 1 gives
            // .../api/search/square?type=1&searchWord=a%26b&page=2&pageSize=20; a null word
            // throws.
            return ApiConfig.baseUrl + "/api/search/square?type=" + type + "&searchWord="
                    + URLEncoder.encode(searchWord, "UTF-8") + "&page=" + page + "&pageSize=20";
        } catch (UnsupportedEncodingException e) {
            // Every Java platform supports UTF-8, so this is not expected; it is rethrown
            // unchecked.
            throw new IllegalStateException(e);
        }
    }

    public String getTopicListUrl(int page) {
        return ApiConfig.baseUrl + "/api/community/topic/list?page=" + page + "&pageSize=20";
    }
}
