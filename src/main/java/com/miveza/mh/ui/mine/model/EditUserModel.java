/*
 * Holds the edit-profile page's server answers as LiveData and sends the profile change as a JSON
 * POST. Both LiveData fields start null and are assigned from outside, so they must be set before
 * any answer arrives. Upload answers reach uploadImgData through UploadImgCallback rather than
 * through a method here.
 */
package com.miveza.mh.ui.mine.model;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.lorretec.lv.base.http.AppConfig;
import com.lorretec.lv.base.http.BaseRes;
import com.lorretec.lv.base.http.callback.LvHttpCallback;
import com.lzy.okgo.request.PostRequest;
import com.miveza.mh.bean.EditInfoReq;
import com.miveza.mh.bean.UploadImgBean;

/**
 * Avatar upload and profile change answers of the edit page.
 */
public class EditUserModel extends ViewModel {
    /**
     * Receives both upload progress and the final upload answer; UploadImgCallback writes to it.
     */
    public MutableLiveData<BaseRes<UploadImgBean>> uploadImgData;
    public MutableLiveData<BaseRes> editInfoData;

    /** Sends {nickName, logo}; the answer goes to editInfoData. */
    public void modifyInfo(EditInfoReq editInfo) {
        // The request body is the whole EditInfoReq serialized by Gson, and "modifyInfo" is the
        // tag of both the request and its callback.
        new PostRequest<>(AppConfig.ApiConfig.baseUrl + "/api/user/modifyInfo").tag("modifyInfo")
                .upJson(new Gson().toJson(editInfo))
                .execute(new LvHttpCallback<BaseRes>("modifyInfo") {
                    @Override
                    public void onLvSuccess(BaseRes res) {
                        // Every parsed answer is posted, whatever its code, so observers must
                        // check the code themselves.
                        editInfoData.setValue(res);
                    }
                });
    }
}
