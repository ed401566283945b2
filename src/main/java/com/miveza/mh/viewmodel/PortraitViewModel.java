/*
 * Requests the detail of one photo set and returns a LiveData that receives it.
 */
package com.miveza.mh.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lorretec.lv.base.http.AppConfig;
import com.lorretec.lv.base.http.BaseRes;
import com.lorretec.lv.base.http.callback.LvHttpCallback;
import com.lorretec.lv.base.utils.ToastUtils;
import com.lzy.okgo.request.GetRequest;
import com.miveza.mh.bean.PortrayBean;
import com.miveza.mh.bean.photo.PhotoDetailsBean;

/**
 * Loads one photo set's detail.
 */
public class PortraitViewModel extends ViewModel {

    public LiveData<PortrayBean> loadPortray(int portrayPicId) {
        // A new LiveData is made on every call, so each caller observes only the answer to its own
        // request.
        MutableLiveData<PortrayBean> portray = new MutableLiveData<>();
        String url = AppConfig.ApiConfig.baseUrl + "/api/portray/detail?portrayPicId=" + portrayPicId;
        new GetRequest<BaseRes<PhotoDetailsBean>>(url).tag("portray").execute(new LvHttpCallback<BaseRes<PhotoDetailsBean>>("portray") {
            @Override
            public void onLvSuccess(BaseRes<PhotoDetailsBean> res) {
                if (res.getCode() == 200) {
                    // The set is nested one level deeper, in the data of PhotoDetailsBean.
                    portray.setValue(res.getData().getData());
                } else {
                    // On a failing code only the message is shown, and the returned LiveData never
                    // receives a value.
                    ToastUtils.getInstance().showWrong(res.getMsg());
                }
            }
        });
        // The LiveData is returned at once, before the request has answered.
        return portray;
    }
}
