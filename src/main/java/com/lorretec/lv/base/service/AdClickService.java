/*
 * Started service that posts the ad id as a small JSON body to /api/ad/click through OkGo's shared
 * OkHttp client and stops itself once a response or failure arrives; the outcome is otherwise
 * discarded.
 */
package com.lorretec.lv.base.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.lorretec.lv.base.http.AppConfig;
import com.lzy.okgo.OkGo;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Reports an ad click (extra "adId") to the server off the main thread, then stops itself.
 */
public class AdClickService extends Service {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    @Override
    public int onStartCommand(Intent intent, int flags, final int startId) {
        // A missing extra sends adId 0.
        int adId = intent.getIntExtra("adId", 0);
        Request request = new Request.Builder()
                .url(AppConfig.ApiConfig.baseUrl + "/api/ad/click")
                .post(RequestBody.create(JSON, "{\"adId\":" + adId + "}"))
                .build();
        // enqueue runs the call on OkHttp's threads, away from the main thread where
        // onStartCommand runs.
        OkGo.getInstance().getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // stopSelf(startId) stops the service only if no newer start has arrived, so
                // overlapping clicks each finish their request.
                stopSelf(startId);
            }

            @Override
            public void onResponse(Call call, Response response) {
                // Closing the response returns the connection to the pool.
                response.close();
                stopSelf(startId);
            }
        });
        // The service is not recreated after its process is killed, so intent is not null here.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
