/*
 * Wraps the private "lv_base" preferences file behind one lazily created instance. Plain strings
 * go through getString and putString. Objects and lists are written as JSON with Gson under fixed
 * keys and read back with the same key and type. Object getters return null when nothing was
 * stored yet, because a null JSON string parses to null.
 */
package com.lorretec.lv.base.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorretec.lv.base.BaseApp;
import com.lorretec.lv.base.bean.HomeLabelData;
import com.lorretec.lv.base.bean.RecentUpBean;
import com.lorretec.lv.base.bean.UserAccount;
import com.lorretec.lv.base.bean.UserInfo;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * App settings in SharedPreferences; objects are kept as JSON.
 */
public class SpUtils {

    /**
     * Gson needs these TypeToken subclasses to keep the element type of the lists; the language
     * and year lists share one.
     */
    private static final Type LABEL_LIST = new TypeToken<List<HomeLabelData>>() {
    }.getType();
    private static final Type STRING_LIST = new TypeToken<List<String>>() {
    }.getType();

    private static SpUtils instance;

    private final SharedPreferences sp;
    private final Gson gson = new Gson();

    public static SpUtils getInstance() {
        if (instance == null) {
            instance = new SpUtils();
        }
        return instance;
    }

    private SpUtils() {
        sp = BaseApp.getContext().getSharedPreferences("lv_base", Context.MODE_PRIVATE);
    }

    /** The stored value, "" when unset. */
    public String getString(String key) {
        return sp.getString(key, "");
    }

    public void putString(String key, String value) {
        // apply updates the in-memory copy at once and writes to disk later, so a read right after
        // sees the new value.
        sp.edit().putString(key, value).apply();
    }

    public UserInfo getUserInfo() {
        return gson.fromJson(sp.getString("userInfo", null), UserInfo.class);
    }

    public void setUserInfo(UserInfo userInfo) {
        putString("userInfo", gson.toJson(userInfo));
    }

    public UserAccount getUserAccount() {
        return gson.fromJson(sp.getString("userAccount", null), UserAccount.class);
    }

    public void setUserAccount(UserAccount userAccount) {
        putString("userAccount", gson.toJson(userAccount));
    }

    public RecentUpBean getRecentUp() {
        return gson.fromJson(sp.getString("recentUp", null), RecentUpBean.class);
    }

    public void setRecentUp(RecentUpBean recentUp) {
        putString("recentUp", gson.toJson(recentUp));
    }

    public List<HomeLabelData> getLanguage() {
        return gson.fromJson(sp.getString("language", null), LABEL_LIST);
    }

    public void setLanguage(List<HomeLabelData> language) {
        putString("language", gson.toJson(language));
    }

    public List<HomeLabelData> getYear() {
        return gson.fromJson(sp.getString("year", null), LABEL_LIST);
    }

    public void setYear(List<HomeLabelData> year) {
        putString("year", gson.toJson(year));
    }

    /** Adds a search word to the front of the search history, once. */
    public void setOtherHistory(String word) {
        List<String> history = gson.fromJson(sp.getString("otherHistory", null), STRING_LIST);
        // No stored history yet reads as null and starts an empty list.
        if (history == null) {
            history = new ArrayList<>();
        }
        // remove drops the first equal entry, so a repeated word moves to the front instead of
        // appearing twice: [a, b] with b becomes [b, a].
        history.remove(word);
        history.add(0, word);
        putString("otherHistory", gson.toJson(history));
    }
}
