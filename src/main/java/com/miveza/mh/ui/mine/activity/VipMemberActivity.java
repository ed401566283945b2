/*
 * VIP page: it reads the member flag from the sign-in info endpoint, the one the task tab also
 * uses, and posts to the buy endpoint when the button is tapped. Both replies end in showVip,
 * which sets the status text and enables the buy button only for non-members. Until the first
 * reply arrives, the text and button keep their layout state.
 */
package com.miveza.mh.ui.mine.activity;

import android.widget.Toast;

import com.lorretec.lv.base.http.AppConfig;
import com.lorretec.lv.base.http.BaseRes;
import com.lorretec.lv.base.http.callback.LvHttpCallback;
import com.lorretec.lv.base.ui.BaseActivity;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.miveza.mh.R;
import com.miveza.mh.bean.TaskCheckinBean;
import com.miveza.mh.databinding.ActivityVipMemberBinding;
import com.miveza.mh.utils.FastDialogUtils;

/**
 * VIP membership page: shows whether the user is a member and buys membership with gold.
 */
public class VipMemberActivity extends BaseActivity<ActivityVipMemberBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_vip_member;
    }

    @Override
    public void initView() {
        binding.backView.setOnClickListener(v -> finish());
        binding.buyButton.setOnClickListener(v -> {
            // Taps for which isFastClick returns true are dropped, so a quick double tap sends a
            // single purchase request.
            if (!isFastClick()) {
                buyVip();
            }
        });
        loadVipState();
    }

    private void loadVipState() {
        OkGo.get(AppConfig.ApiConfig.baseUrl + "/api/signIn/info").tag("vipState")
                .execute(new LvHttpCallback<BaseRes<TaskCheckinBean>>("vipState") {
                    @Override
                    public void onLvSuccess(BaseRes<TaskCheckinBean> res) {
                        // On a non-200 code the page keeps its layout state.
                        if (res.getCode() == 200) {
                            showVip(res.getData().isVip());
                        }
                    }
                });
    }

    private void buyVip() {
        new PostRequest<>(AppConfig.ApiConfig.baseUrl + "/api/vip/buy").tag("vipBuy")
                .execute(new LvHttpCallback<BaseRes>("vipBuy") {
                    @Override
                    public void onLvSuccess(BaseRes res) {
                        // Success marks the user as a member locally without asking the server
                        // again, then shows a toast.
                        if (res.getCode() == 200) {
                            showVip(true);
                            Toast.makeText(VipMemberActivity.this, "开通成功", Toast.LENGTH_SHORT).show();
                        } else if (res.getCode() == 1019) {
                            FastDialogUtils.getInstance().createGoldDialog(VipMemberActivity.this);
                        } else {
                            Toast.makeText(VipMemberActivity.this, res.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    private void showVip(boolean vip) {
        binding.vipStateText.setText(vip ? "您已是会员" : "您还不是会员");
        // Disabling the button for members blocks a second purchase from this page after a
        // success.
        binding.buyButton.setEnabled(!vip);
    }
}
