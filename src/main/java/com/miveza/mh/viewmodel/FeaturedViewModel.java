/*
 * Requests one page of the featured feed, 20 per page, and exposes the result as two pieces: the
 * list in videos and the answer code in status. Observers react to status and read videos when the
 * code is 200.
 */
package com.miveza.mh.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lorretec.lv.base.bean.VideoBean;
import com.lorretec.lv.base.http.AppConfig;
import com.lorretec.lv.base.http.BaseRes;
import com.lorretec.lv.base.http.callback.LvHttpCallback;
import com.lzy.okgo.request.GetRequest;
import com.miveza.mh.bean.HomeOtherBean;

import java.util.List;

/**
 * Loads the 推荐 feed page by page; videos holds the last page, status its answer code.
 */
public class FeaturedViewModel extends ViewModel {

    public final MutableLiveData<Integer> status = new MutableLiveData<>();
    /**
     * A plain field, not LiveData. It changes only on code 200, so after a failure it still holds
     * the previous page.
     */
    public List<VideoBean> videos;

    public void load(int page) {
        String url = AppConfig.ApiConfig.baseUrl + "/api/video/feed?feed=featured&page=" + page + "&pageSize=20";
        new GetRequest<BaseRes<HomeOtherBean>>(url).tag("featured").execute(new LvHttpCallback<BaseRes<HomeOtherBean>>("featured") {
            @Override
            public void onLvSuccess(BaseRes<HomeOtherBean> res) {
                if (res.getCode() == 200) {
                    videos = res.getData().getData();
                }
                // The status is posted after videos is set, so an observer woken by it already
                // sees the new list.
                status.setValue(res.getCode());
            }
        });
    }
}
