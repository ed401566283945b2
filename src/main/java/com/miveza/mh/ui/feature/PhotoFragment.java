/*
 * Lists photo sets in a three-column grid, twenty per page, from the portray list. initViews
 * fetches page 1 at once, and load(first), which PagedFragment calls, either resets pageNum or
 * moves it one page on before calling loadPhotos. Tapping a set opens PhotoDetailsActivity with
 * the set's and the model's ids; retry goes to PhotoRetryClickListener with this fragment. The
 * success callback hands the rows to PageHelper.show and keeps the page number it returns.
 */
package com.miveza.mh.ui.feature;

import android.content.Intent;

import androidx.recyclerview.widget.GridLayoutManager;

import com.lorretec.lv.base.http.AppConfig;
import com.lorretec.lv.base.http.BaseRes;
import com.lorretec.lv.base.http.callback.LvHttpCallback;
import com.miveza.mh.bean.DataListBean;
import com.miveza.mh.ui.PagedFragment;
import com.miveza.mh.ui.feature.adapter.CoverAdapter;
import com.miveza.mh.utils.PageHelper;

import app.feature.callbacks.PhotoRetryClickListener;

/**
 * Tab "写真": photo sets, paged; a set opens its pictures.
 */
public class PhotoFragment extends PagedFragment {

    public int pageNum = 1;
    public CoverAdapter<PhotoSet> adapter;

    /** A row of GET /api/portray/list. */
    public static class PhotoSet {
        public int portrayPicId;
        public int modelId;
        public String title;
        public String cover;
    }

    @Override
    public void initViews() {
        adapter = new CoverAdapter<PhotoSet>() {
            @Override
            public String title(PhotoSet item) {
                return item.title;
            }

            @Override
            public String image(PhotoSet item) {
                return item.cover;
            }
        };
        adapter.itemClickListener = (view, position) -> {
            // Taps for which isOnClick returns true are ignored, so a quick repeat tap doesn't
            // open the set twice.
            if (isOnClick()) return;
            // Both ids go along as extras: PhotoDetailsActivity requests the set by portrayPicId
            // and forwards modelId to the model page.
            startActivity(new Intent(getActivity(), PhotoDetailsActivity.class)
                    .putExtra("portrayPicId", adapter.getItem(position).portrayPicId)
                    .putExtra("modelId", adapter.getItem(position).modelId));
        };
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        binding.recyclerView.setAdapter(adapter);
        binding.statusLayout.setOnRetryListener(new PhotoRetryClickListener(this));
        loadPhotos();
    }

    @Override
    public void load(boolean first) {
        // e.g. 1 becomes 2 on load more; a refresh goes back to 1.
        pageNum = first ? 1 : pageNum + 1;
        loadPhotos();
    }

    public void loadPhotos() {
        String url = AppConfig.ApiConfig.baseUrl + "/api/portray/list?pageSize=20&page=" + pageNum;
        PageHelper.load(binding, pageNum, url, new LvHttpCallback<BaseRes<DataListBean<PhotoSet>>>("") {
            @Override
            public void onLvSuccess(BaseRes<DataListBean<PhotoSet>> res) {
                // A null data wrapper hands show a null list instead of throwing; the returned
                // page number replaces pageNum.
                pageNum = PageHelper.show(binding, adapter, pageNum, res, res.getData() == null ? null : res.getData().getData());
            }
        });
    }
}
