/*
 * Shows a manga's title and cover straight from the intent extras, then fetches its details from
 * the comic info endpoint and gives the answer to MangaDetailCallback. The read button opens
 * MangaPicActivity with the same mangaId and no chapterId.
 */
package com.miveza.mh.ui.feature;

import android.content.Intent;

import com.lorretec.lv.base.http.AppConfig;
import com.lorretec.lv.base.ui.BaseActivity;
import com.lzy.okgo.request.GetRequest;
import com.miveza.mh.R;
import com.miveza.mh.databinding.ActivityMangaBinding;

import app.common.image.ImageLoader;
import app.feature.callbacks.MangaBackClickListener;
import app.feature.callbacks.MangaDetailCallback;

/**
 * Manga page ("mangaId", title "txt", "cover"); reading opens the reader.
 */
public class MangaActivity extends BaseActivity<ActivityMangaBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_manga;
    }

    @Override
    public void initView() {
        // A missing extra gives 0, and both the reader intent and the request then use that 0.
        int mangaId = getIntent().getIntExtra("mangaId", 0);
        binding.backView.setOnClickListener(new MangaBackClickListener(this));
        binding.titleText.setText(getIntent().getStringExtra("txt"));
        ImageLoader.loadImage(binding.coverImage, getIntent().getStringExtra("cover"));
        binding.readButton.setOnClickListener(v -> startActivity(new Intent(this, MangaPicActivity.class).putExtra("mangaId", mangaId)));
        MangaDetailCallback callback = new MangaDetailCallback(this, "mangaDetail");
        new GetRequest<>(AppConfig.ApiConfig.baseUrl + "/api/comic/info?mangaId=" + mangaId).tag(callback.getTag()).execute(callback);
    }
}
