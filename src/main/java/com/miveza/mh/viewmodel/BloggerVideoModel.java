/*
 * Sends follow and unfollow requests for a blogger from a ViewModel. All three public methods
 * funnel into attention, which puts userId and the attention flag into the shared HttpParams
 * instance and POSTs HttpParams.json. The answer is received but not used.
 */
package com.miveza.mh.viewmodel;

import androidx.lifecycle.ViewModel;

import com.lorretec.lv.base.http.AppConfig;
import com.lorretec.lv.base.http.BaseRes;
import com.lorretec.lv.base.http.HttpParams;
import com.lorretec.lv.base.http.callback.LvHttpCallback;
import com.lzy.okgo.request.PostRequest;

/**
 * Sends follow / unfollow requests for a blogger; callers flip their own state, the answer is unused.
 */
public class BloggerVideoModel extends ViewModel {

    public void followBlogger(int userId) {
        attention(userId, true);
    }

    public void unfollowBlogger(int userId) {
        attention(userId, false);
    }

    /** Unfollows when currentlyFollowing, else follows. */
    public void updateAttention(int userId, boolean currentlyFollowing) {
        // The flag is inverted: for example, currentlyFollowing true sends attention false, which
        // is an unfollow.
        attention(userId, !currentlyFollowing);
    }

    private void attention(int userId, boolean attention) {
        // The parameters go into a shared instance, and the body sent is the class's static json
        // field.
        HttpParams params = HttpParams.getInstance();
        params.put("userId", userId);
        params.put("attention", attention);
        new PostRequest<BaseRes>(AppConfig.ApiConfig.baseUrl + "/api/blogger/attention").upJson(HttpParams.json)
                .execute(new LvHttpCallback<BaseRes>("attention") {
                    @Override
                    public void onLvSuccess(BaseRes response) {
                    }
                });
    }
}
