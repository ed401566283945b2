/*
 * Product page. initView reads productId, sets the back and buy clicks and fetches the product
 * detail. On a 200 reply it fills the title, the price in 金币 (gold), the info and a banner of
 * cover images. The buy button passes the same productId to MallShopAddressActivity, which places
 * the order.
 */
package com.miveza.mh.ui.home;

import android.content.Intent;

import com.lorretec.lv.base.http.AppConfig;
import com.lorretec.lv.base.http.BaseRes;
import com.lorretec.lv.base.http.callback.LvHttpCallback;
import com.lorretec.lv.base.ui.BaseActivity;
import com.lzy.okgo.request.GetRequest;
import com.miveza.mh.R;
import com.miveza.mh.bean.HomeTkProductBean;
import com.miveza.mh.databinding.ActivityMallShopDetailBinding;
import com.miveza.mh.ui.home.adapter.ProductDetailAdapter;

import app.home.handlers.MallFinishClickListener;

/**
 * Product detail of extra "productId": gallery, title, price and info; buying goes on to the address page.
 */
public class MallShopDetailActivity extends BaseActivity<ActivityMallShopDetailBinding> {

    public int productId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_mall_shop_detail;
    }

    @Override
    public void initView() {
        // Read before the listeners are set, since both the buy intent and the URL use it; a
        // missing extra gives 0.
        productId = getIntent().getIntExtra("productId", 0);
        binding.ivBack.setOnClickListener(new MallFinishClickListener(this));
        // Buying works even before the detail has loaded, since it needs only productId.
        binding.tvBuy.setOnClickListener(v -> {
            Intent intent = new Intent(this, MallShopAddressActivity.class);
            intent.putExtra("productId", productId);
            startActivity(intent);
        });
        String url = AppConfig.ApiConfig.baseUrl + "/api/mall/product/detail?productId=" + productId;
        new GetRequest<BaseRes<HomeTkProductBean>>(url).tag("mallDetail")
                .execute(new LvHttpCallback<BaseRes<HomeTkProductBean>>("mallDetail") {
                    @Override
                    public void onLvSuccess(BaseRes<HomeTkProductBean> res) {
                        // Any non-200 reply leaves the page as laid out, with no message.
                        if (res.getCode() != 200) return;
                        HomeTkProductBean bean = res.getData();
                        binding.tvTitle.setText(bean.getTitle());
                        // A price of 30 is shown as 30金币.
                        binding.tvPrice.setText(bean.getPrice() + "金币");
                        binding.tvInfo.setText(bean.getInfo());
                        // A new banner adapter is built from the cover image list each time a
                        // detail arrives.
                        binding.banner.setAdapter(new ProductDetailAdapter(bean.getCoverImgList()));
                    }
                });
    }
}
