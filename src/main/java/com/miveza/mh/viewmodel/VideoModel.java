/*
 * Requests one video's detail by boxId and videoId and posts each parsed answer to a single
 * LiveData for the video page.
 */
package com.miveza.mh.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lorretec.lv.base.bean.VideoBean;
import com.lorretec.lv.base.http.AppConfig;
import com.lorretec.lv.base.http.BaseRes;
import com.lorretec.lv.base.http.callback.LvHttpCallback;
import com.lzy.okgo.request.GetRequest;

/**
 * Loads one video of a box (boxId 0: the video videoId) for the video page.
 */
public class VideoModel extends ViewModel {

    public final MutableLiveData<BaseRes<VideoBean>> video = new MutableLiveData<>();

    public void loadVideo(int boxId, int videoId) {
        // Both ids are always sent, so a boxId of 0 reaches the server as the literal 0.
        String url = AppConfig.ApiConfig.baseUrl + "/api/video/box/detail?boxId=" + boxId + "&videoId=" + videoId;
        new GetRequest<BaseRes<VideoBean>>(url).tag("videoDetail").execute(new LvHttpCallback<BaseRes<VideoBean>>("videoDetail") {
            @Override
            public void onLvSuccess(BaseRes<VideoBean> response) {
                // Every answer is posted as is, including failing codes, so observers must check
                // the code.
                video.setValue(response);
            }
        });
    }
}
