package com.miveza.mh.ui.feature;

import android.content.Intent;

import androidx.recyclerview.widget.GridLayoutManager;

import com.lorretec.lv.base.http.AppConfig;
import com.lorretec.lv.base.http.BaseRes;
import com.lorretec.lv.base.http.callback.LvHttpCallback;
import com.lorretec.lv.base.ui.LazyFragment;
import com.miveza.mh.R;
import com.miveza.mh.bean.DataListBean;
import com.miveza.mh.databinding.FragmentRefreshLayoutBinding;
import com.miveza.mh.ui.feature.adapter.CoverAdapter;

import app.feature.callbacks.PhotoRetryClickListener;

/**
 * Tab "写真": photo sets, paged; a set opens its pictures.
 */
public class PhotoFragment extends LazyFragment<FragmentRefreshLayoutBinding> {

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
    public int getLayoutId() {
        return R.layout.fragment_refresh_layout;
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
            if (isOnClick()) return;
            startActivity(new Intent(getActivity(), PhotoDetailsActivity.class)
                    .putExtra("portrayPicId", adapter.getItem(position).portrayPicId)
                    .putExtra("modelId", adapter.getItem(position).modelId));
        };
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        binding.recyclerView.setAdapter(adapter);
        binding.statusLayout.setOnRetryListener(new PhotoRetryClickListener(this));
        binding.refreshLayout.setOnRefreshListener(layout -> {
            pageNum = 1;
            loadPhotos();
        });
        binding.refreshLayout.setOnLoadMoreListener(layout -> {
            pageNum++;
            loadPhotos();
        });
        loadPhotos();
    }

    public void loadPhotos() {
        String url = AppConfig.ApiConfig.baseUrl + "/api/portray/list?pageSize=20&page=" + pageNum;
        PageHelper.load(binding, pageNum, url, new LvHttpCallback<BaseRes<DataListBean<PhotoSet>>>("") {
            @Override
            public void onLvSuccess(BaseRes<DataListBean<PhotoSet>> res) {
                if (binding != null) {
                    PageHelper.show(binding, adapter, pageNum, res, res.getData() == null ? null : res.getData().getData());
                }
            }
        });
    }
}
