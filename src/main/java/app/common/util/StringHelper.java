/*
 * Static helpers that append base URL, path and number parts into a caller-supplied StringBuilder,
 * build a request cache key, read and set text, inflate layouts, compute grid cell sizes and post
 * a CategoryEvent. The URL builders append to whatever the StringBuilder already holds, so a
 * builder that is not empty keeps its earlier text as a prefix.
 */
package app.common.util;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.lorretec.lv.base.http.AppConfig;
import com.lorretec.lv.base.utils.UiUtils;
import com.lzy.okgo.request.PostRequest;

import org.greenrobot.eventbus.EventBus;

import app.events.CategoryEvent;

/**
 * Small static helpers: URL building, inflating, sizes and the category event.
 */
public class StringHelper {

    public static String buildUrl(String baseUrl, StringBuilder sb, String path) {
        return sb.append(baseUrl).append(path).toString();
    }

    /**
     * The URL always starts with the static AppConfig.ApiConfig.baseUrl.
     */
    public static String buildUrl(AppConfig config, StringBuilder sb, String path) {
        return buildUrl(AppConfig.ApiConfig.baseUrl, sb, path);
    }

    public static String buildString(String baseUrl, StringBuilder sb, String path, int id) {
        return sb.append(baseUrl).append(path).append(id).toString();
    }

    /**
     * Appends without returning; the caller reads the builder afterwards.
     */
    public static void appendUrl(AppConfig config, StringBuilder sb, String path, int page, String tail) {
        sb.append(AppConfig.ApiConfig.baseUrl).append(path).append(page).append(tail);
    }

    /**
     * Example: id 5, key "&type=" and value 2 append "5&type=2".
     */
    public static String appendQuery(StringBuilder sb, int id, String key, int value) {
        return sb.append(id).append(key).append(value).toString();
    }

    /**
     * The cache key joins the URL, the separator and the JSON body, so two posts to one URL with
     * different bodies get different keys.
     */
    public static Object setCacheKey(String url, String sep, String json, PostRequest request) {
        return request.cacheKey(url + sep + json);
    }

    /**
     * Leading and trailing whitespace is trimmed.
     */
    public static String getText(EditText editText) {
        return editText.getText().toString().trim();
    }

    /**
     * The inflater comes from the parent's context, while root and attach are passed through
     * unchanged.
     */
    public static View inflate(ViewGroup parent, int layoutId, ViewGroup root, boolean attach) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, root, attach);
    }

    public static void setJoinedText(String a, String b, TextView textView) {
        textView.setText(a + b);
    }

    /** Height of one cell of a columns-wide grid: (width - dp) / columns, scaled by h / w. */
    public static int scaleSize(int dp, int width, int columns, int h, int w) {
        // Steps run left to right in int arithmetic and each one truncates: with dp2px(dp) = 36,
        // width 1080, 3 columns and h/w = 4/3, (1080 - 36) / 3 = 348, then 348 * 4 = 1392, then
        // 1392 / 3 = 464.
        return (width - UiUtils.dp2px(dp)) / columns * h / w;
    }

    /** (width - dp) scaled by h / w. */
    public static int calcHeight(int dp, int width, int h, int w) {
        // Same example without columns: 1044 * 4 / 3 = 1392; multiplying before dividing keeps the
        // fraction until the last step.
        return (width - UiUtils.dp2px(dp)) * h / w;
    }

    public static void postIndex(int index, EventBus bus) {
        bus.post(new CategoryEvent(index));
    }
}
