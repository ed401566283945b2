/*
 * Reports avatar upload progress and the final result through the same uploadImgData LiveData of
 * an EditUserModel. Progress is wrapped in a BaseRes with a dedicated code so observers can tell
 * it apart from the real answer. The model's uploadImgData must already be assigned when these
 * callbacks run.
 */
package com.miveza.mh.ui.mine.model;

import com.lorretec.lv.base.http.BaseRes;
import com.lorretec.lv.base.http.callback.LvHttpCallback;
import com.miveza.mh.bean.UploadImgBean;

/**
 * Avatar upload: progress (code 1000001, data.progressNum in percent) and the answer go to uploadImgData.
 */
public class UploadImgCallback extends LvHttpCallback<BaseRes<UploadImgBean>> {
    private final EditUserModel model;

    public UploadImgCallback(EditUserModel model, String tag) {
        super(tag);
        this.model = model;
    }

    @Override
    public void onLvSuccess(BaseRes<UploadImgBean> response) {
        model.uploadImgData.setValue(response);
    }

    @Override
    public void uploadProgress(long current, long total) {
        UploadImgBean bean = new UploadImgBean();
        // Percent as a float: for example, 512 of 2048 bytes gives 512 * 100 / 2048 = 25.0. A
        // total of 0 gives Infinity, or NaN when current is also 0.
        bean.setProgressNum(current * 100f / total);
        BaseRes<UploadImgBean> res = new BaseRes<>();
        // This code marks the BaseRes as progress only; the answer posted in onLvSuccess carries
        // the server's own code.
        res.setCode(1000001);
        res.setData(bean);
        model.uploadImgData.setValue(res);
    }
}
