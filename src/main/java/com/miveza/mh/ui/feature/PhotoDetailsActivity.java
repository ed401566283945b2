/*
 * Shows a photo set's pictures in a horizontal pager that settles on one picture at a time.
 * initView sets up the list and the page indicator, wires the back and model buttons, then fetches
 * the set's details, which PhotoDetailsLoadCallback handles with this activity. The model button
 * passes the "modelId" extra straight on to GirlDetailActivity. Nothing in this class sets
 * favorite or favoritesNum.
 */
package com.miveza.mh.ui.feature;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.lorretec.lv.base.http.AppConfig;
import com.lorretec.lv.base.ui.BaseActivity;
import com.lzy.okgo.request.GetRequest;
import com.miveza.mh.R;
import com.miveza.mh.databinding.ActivityPhotoDetailsBinding;
import com.miveza.mh.ui.feature.adapter.PhotoDetailsAdapter;

import app.feature.callbacks.PhotoDetailsLoadCallback;

/**
 * A photo set ("portrayPicId") one picture a page with "i/N", its favourite button, and the
 * model's page ("modelId").
 */
public class PhotoDetailsActivity extends BaseActivity<ActivityPhotoDetailsBinding> {

    public PhotoDetailsAdapter adapter;
    public boolean favorite;
    public int favoritesNum;

    @Override
    public int getLayoutId() {
        return R.layout.activity_photo_details;
    }

    @Override
    public void initView() {
        adapter = new PhotoDetailsAdapter();
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        binding.recyclerView.setLayoutManager(manager);
        binding.recyclerView.setAdapter(adapter);
        // The snap helper makes scrolling settle on a single item, so the first visible item is
        // the picture being shown.
        new PagerSnapHelper().attachToRecyclerView(binding.recyclerView);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // The indicator is only updated when scrolling stops, not when the pictures first
                // arrive. Example: resting on the third of 12 pictures gives position 2, and the
                // text is "3/12".
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    binding.setPageIndicator((manager.findFirstVisibleItemPosition() + 1) + "/" + adapter.getItemCount());
                }
            }
        });
        binding.backView.setOnClickListener(v -> finish());
        binding.modelButton.setOnClickListener(v -> startActivity(new Intent(this, GirlDetailActivity.class)
                .putExtra("modelId", getIntent().getIntExtra("modelId", 0))));
        PhotoDetailsLoadCallback callback = new PhotoDetailsLoadCallback(this, "photoDetails");
        // A missing "portrayPicId" extra gives 0, and the request then asks for that id.
        new GetRequest<>(AppConfig.ApiConfig.baseUrl + "/api/portray/detail?portrayPicId=" + getIntent().getIntExtra("portrayPicId", 0))
                .tag(callback.getTag()).execute(callback);
    }
}
