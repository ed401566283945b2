/*
 * Toggles follow or praise on a PostBean before the server replies, then posts the change with the
 * new value in the query string. The reply code lands in status for observers, and a non-200 reply
 * also raises a toast. The bean keeps its new state whatever the reply is.
 */
package com.miveza.mh.ui.community;

import androidx.lifecycle.MutableLiveData;

import com.lorretec.lv.base.http.AppConfig;
import com.lorretec.lv.base.http.BaseRes;
import com.lorretec.lv.base.http.callback.LvHttpCallback;
import com.lorretec.lv.base.utils.ToastUtils;
import com.lzy.okgo.request.PostRequest;
import com.miveza.mh.bean.PostBean;

/**
 * Follows a post's author or praises the post: flips the bean's state at once, sends the change
 * and posts the reply code to status (a failure is also shown).
 */
public class PostActionHelper {

    /**
     * Last reply code from either action: 200 on success, the server's code otherwise.
     */
    public final MutableLiveData<Integer> status = new MutableLiveData<>();

    public void follow(PostBean bean) {
        // Flipped first so the query carries the new value. Following an author who was not
        // followed sends attention=true.
        bean.setAttention(!bean.isAttention());
        send("/api/blogger/attention?userId=" + bean.getUserId() + "&attention=" + bean.isAttention());
    }

    public void praise(PostBean bean) {
        bean.setLike(!bean.isLike());
        // The count moves with the flag: liking at 5 gives 6 and like=true, and unliking at 5
        // gives 4.
        bean.setLikeNum(bean.getLikeNum() + (bean.isLike() ? 1 : -1));
        send("/api/community/dynamic/praise?dynamicId=" + bean.getDynamicId() + "&like=" + bean.isLike());
    }

    private void send(String path) {
        new PostRequest<BaseRes>(AppConfig.ApiConfig.baseUrl + path).tag("postAction").execute(new LvHttpCallback<BaseRes>("postAction") {
            @Override
            public void onLvSuccess(BaseRes res) {
                if (res.getCode() != 200) {
                    ToastUtils.getInstance().showWrong(res.getMsg());
                }
                // Posted for every code, after any toast, so observers also learn of failures.
                status.setValue(res.getCode());
            }
        });
    }
}
