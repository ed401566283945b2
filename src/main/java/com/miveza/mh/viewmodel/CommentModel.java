/*
 * Requests one page of a video's comments, 20 per page, and posts each parsed answer to a single
 * LiveData. Page numbers are entirely up to the caller.
 */
package com.miveza.mh.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lorretec.lv.base.http.AppConfig;
import com.lorretec.lv.base.http.BaseRes;
import com.lorretec.lv.base.http.callback.LvHttpCallback;
import com.lzy.okgo.request.GetRequest;
import com.miveza.mh.bean.CommentBean;

/**
 * Loads a video's comments page by page.
 */
public class CommentModel extends ViewModel {

    /**
     * Holds only the latest answer. Observers must check its code and decide themselves whether to
     * replace or append the rows.
     */
    public final MutableLiveData<BaseRes<CommentBean>> comments = new MutableLiveData<>();

    public void loadComments(int videoId, int page) {
        String url = AppConfig.ApiConfig.baseUrl + "/api/video/comment/list?videoId=" + videoId + "&page=" + page + "&pageSize=20";
        new GetRequest<BaseRes<CommentBean>>(url).tag("comments").execute(new LvHttpCallback<BaseRes<CommentBean>>("comments") {
            @Override
            public void onLvSuccess(BaseRes<CommentBean> response) {
                // Every answer is posted, including those with a failing code.
                comments.setValue(response);
            }
        });
    }
}
