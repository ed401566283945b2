/*
 * Address form for a mall purchase. The submit click reads the address field, refuses an empty one
 * with a toast, and posts productId and address as JSON to the order endpoint. A 200 reply shows a
 * success toast and closes the page; any other code shows the server message.
 */
package com.miveza.mh.ui.home;

import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.lorretec.lv.base.http.AppConfig;
import com.lorretec.lv.base.http.BaseRes;
import com.lorretec.lv.base.http.callback.LvHttpCallback;
import com.lorretec.lv.base.ui.BaseActivity;
import com.lorretec.lv.base.utils.ToastUtils;
import com.lzy.okgo.request.PostRequest;
import com.miveza.mh.R;
import com.miveza.mh.databinding.ActivityMallShopAddressBinding;


import app.common.util.StringHelper;
import app.home.handlers.MallShopAddressBackListener;

/**
 * Shipping address of a mall order for extra "productId"; submitting pays the product with gold.
 */
public class MallShopAddressActivity extends BaseActivity<ActivityMallShopAddressBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_mall_shop_address;
    }

    @Override
    public void initView() {
        binding.ivBack.setOnClickListener(new MallShopAddressBackListener(this));
        binding.tvSubmit.setOnClickListener(v -> {
            String address = StringHelper.getText(binding.etAddress);
            // Null or zero-length text stops here with a toast (请填写收货地址, asking for the shipping
            // address).
            if (TextUtils.isEmpty(address)) {
                ToastUtils.getInstance().showWeak("请填写收货地址");
                return;
            }
            JsonObject body = new JsonObject();
            // productId is read from the intent on each click and is 0 when the extra is missing.
            body.addProperty("productId", getIntent().getIntExtra("productId", 0));
            body.addProperty("address", address);
            new PostRequest<BaseRes>(AppConfig.ApiConfig.baseUrl + "/api/mall/order/create").tag("mallOrder").upJson(body.toString())
                    .execute(new LvHttpCallback<BaseRes>("mallOrder") {
                        @Override
                        public void onLvSuccess(BaseRes res) {
                            // Only code 200 counts as success: 购买成功 (purchase succeeded) is shown
                            // and the page closes.
                            if (res.getCode() == 200) {
                                ToastUtils.getInstance().showWeak("购买成功");
                                finish();
                            } else {
                                // Other codes keep the page open, so the user can submit again,
                                // and show the message from the reply.
                                ToastUtils.getInstance().showWeak(res.getMsg());
                            }
                        }
                    });
        });
    }
}
