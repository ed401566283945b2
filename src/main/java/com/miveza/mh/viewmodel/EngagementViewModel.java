/*
 * Keeps one meet offer's detail and the user's account in two LiveData fields. loadDetail fills
 * detail on success and shows the message otherwise; loadAccount fills account on success and does
 * nothing otherwise. unlock POSTs the offer id with its contact detail. When that succeeds it
 * reloads both, so observers see the new offer state and the new balance.
 */
package com.miveza.mh.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.lorretec.lv.base.bean.UserAccount;
import com.lorretec.lv.base.http.AppConfig;
import com.lorretec.lv.base.http.BaseRes;
import com.lorretec.lv.base.http.callback.LvHttpCallback;
import com.lorretec.lv.base.utils.ToastUtils;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.miveza.mh.bean.EngagementBean;

/**
 * One meet offer and the user's gold account; unlock pays the offer's gold for its contact.
 */
public class EngagementViewModel extends ViewModel {

    /**
     * Set only from answers with code 200, so it keeps its previous value after a failure.
     */
    public final MutableLiveData<EngagementBean> detail = new MutableLiveData<>();
    public final MutableLiveData<UserAccount> account = new MutableLiveData<>();

    public void loadDetail(int id) {
        String url = AppConfig.ApiConfig.baseUrl + "/api/meet/user/detail?id=" + id;
        new GetRequest<BaseRes<EngagementBean>>(url).tag("meetDetail").execute(new LvHttpCallback<BaseRes<EngagementBean>>("meetDetail") {
            @Override
            public void onLvSuccess(BaseRes<EngagementBean> res) {
                if (res.getCode() == 200) detail.setValue(res.getData());
                else ToastUtils.getInstance().showWrong(res.getMsg());
            }
        });
    }

    public void loadAccount() {
        String url = AppConfig.ApiConfig.baseUrl + "/api/user/account";
        new GetRequest<BaseRes<UserAccount>>(url).tag("userAccount").execute(new LvHttpCallback<BaseRes<UserAccount>>("userAccount") {
            @Override
            public void onLvSuccess(BaseRes<UserAccount> res) {
                // A failed account load is silent and leaves the last account in place.
                if (res.getCode() == 200) account.setValue(res.getData());
            }
        });
    }

    /** Pays for the offer with its contactDtl; on success reloads the offer and the account. */
    public void unlock(EngagementBean bean) {
        String url = AppConfig.ApiConfig.baseUrl + "/api/meet/user/unlock";
        // The body is built by hand: the id as a bare number, with contactDtl serialized by Gson.
        // For example, id 7 with contactDtl "abc" gives {"id":7,"contactDtl":"abc"}.
        String json = "{\"id\":" + bean.getId() + ",\"contactDtl\":" + new Gson().toJson(bean.getContactDtl()) + "}";
        new PostRequest<BaseRes>(url).tag("meetUnlock").upJson(json).execute(new LvHttpCallback<BaseRes>("meetUnlock") {
            @Override
            public void onLvSuccess(BaseRes res) {
                if (res.getCode() != 200) {
                    ToastUtils.getInstance().showWrong(res.getMsg());
                    return;
                }
                ToastUtils.getInstance().showCorrect("解锁成功");
                // Both reloads run only after a successful unlock, so the detail and the account
                // reflect its result.
                loadDetail(bean.getId());
                loadAccount();
            }
        });
    }
}
