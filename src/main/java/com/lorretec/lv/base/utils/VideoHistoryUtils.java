/*
 * Keeps every watched video in one JSON list under key "list" of the private "video_history"
 * preferences, newest first. A write reads the whole list, drops the entry it replaces, puts the
 * new one at the front and saves the list again. Reads filter that list down to one calendar day.
 * The synchronized methods share the instance lock, so a read never runs in the middle of a write.
 */
package com.lorretec.lv.base.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorretec.lv.base.BaseApp;
import com.lorretec.lv.base.bean.VideoHistory;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

/**
 * Local store of watched videos, newest first, read back per day.
 */
public class VideoHistoryUtils {

    private static final Type HISTORY_LIST = new TypeToken<List<VideoHistory>>() {
    }.getType();

    private static VideoHistoryUtils instance;

    private final SharedPreferences sp;
    private final Gson gson = new Gson();

    public static VideoHistoryUtils getInstance() {
        if (instance == null) {
            instance = new VideoHistoryUtils();
        }
        return instance;
    }

    private VideoHistoryUtils() {
        sp = BaseApp.getContext().getSharedPreferences("video_history", Context.MODE_PRIVATE);
    }

    /** Records a watched video now; an earlier entry of the same box that day is replaced. */
    public synchronized void addVideoHistory(VideoHistory history) {
        // The time is stamped on the caller's own object, overwriting any value it carried.
        history.watchDate = System.currentTimeMillis();
        List<VideoHistory> all = readAll();
        Iterator<VideoHistory> iterator = all.iterator();
        while (iterator.hasNext()) {
            VideoHistory old = iterator.next();
            // Same box id on the same calendar day counts as one entry; the same box on another
            // day stays, so each day keeps its own record.
            if (old.getBoxId() == history.getBoxId() && sameDay(old.getWatchDate(), history.getWatchDate())) {
                iterator.remove();
            }
        }
        all.add(0, history);
        sp.edit().putString("list", gson.toJson(all)).apply();
    }

    /** Emits the videos watched on the day of date (ms) once, on the subscriber's scheduler. */
    public Flowable<List<VideoHistory>> getVideoHistory(final Long date) {
        // Flowable.create defers the work until subscription, so the list is read at that moment
        // on the subscriber's thread; exactly one list, possibly empty, is emitted before
        // completion.
        return Flowable.create(new FlowableOnSubscribe<List<VideoHistory>>() {
            @Override
            public void subscribe(FlowableEmitter<List<VideoHistory>> emitter) {
                List<VideoHistory> day = new ArrayList<>();
                for (VideoHistory history : readAll()) {
                    if (sameDay(history.getWatchDate(), date)) {
                        day.add(history);
                    }
                }
                emitter.onNext(day);
                emitter.onComplete();
            }
        }, BackpressureStrategy.BUFFER);
    }

    private synchronized List<VideoHistory> readAll() {
        List<VideoHistory> all = gson.fromJson(sp.getString("list", null), HISTORY_LIST);
        return all == null ? new ArrayList<VideoHistory>() : all;
    }

    private static boolean sameDay(long a, long b) {
        // Days are compared as yyyyMMdd strings in the default time zone: 23:59 and 00:01 of the
        // next day differ, while two times on the same date match.
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.US);
        return format.format(new Date(a)).equals(format.format(new Date(b)));
    }
}
