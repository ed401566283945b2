/*
 * Shows a model's page: initView wires the back button, then sends one GET for the model's details
 * and gives the answer to GirlDetailLoadCallback, which holds this activity and the tag
 * "girlDetail".
 */
package com.miveza.mh.ui.feature;

import com.lorretec.lv.base.http.AppConfig;
import com.lorretec.lv.base.ui.BaseActivity;
import com.lzy.okgo.request.GetRequest;
import com.miveza.mh.R;
import com.miveza.mh.databinding.ActivityGirlDetailBinding;

import app.feature.callbacks.GirlDetailLoadCallback;

/**
 * A model's page ("modelId"): avatar, name and follow button.
 */
public class GirlDetailActivity extends BaseActivity<ActivityGirlDetailBinding> {

    /**
     * Public so the callback, which is given this activity, can reach it; nothing in this class
     * assigns it.
     */
    public boolean following;

    @Override
    public int getLayoutId() {
        return R.layout.activity_girl_detail;
    }

    @Override
    public void initView() {
        binding.backView.setOnClickListener(v -> finish());
        GirlDetailLoadCallback callback = new GirlDetailLoadCallback(this, "girlDetail");
        // A missing "modelId" extra gives 0, so the request then asks for modelId=0; the request
        // carries the callback's own tag.
        new GetRequest<>(AppConfig.ApiConfig.baseUrl + "/api/portray/model/detail?modelId=" + getIntent().getIntExtra("modelId", 0))
                .tag(callback.getTag()).execute(callback);
    }
}
