package com.miveza.mh.ui.feature;

import androidx.recyclerview.widget.GridLayoutManager;

import com.lorretec.lv.base.http.AppConfig;
import com.lorretec.lv.base.http.BaseRes;
import com.lorretec.lv.base.http.callback.LvHttpCallback;
import com.lorretec.lv.base.ui.LazyFragment;
import com.miveza.mh.R;
import com.miveza.mh.bean.HomeOtherBean;
import com.miveza.mh.databinding.FragmentRefreshLayoutBinding;
import com.miveza.mh.ui.home.adapter.VideoVerThreeAdapter;

import app.feature.callbacks.FeatureChannelClickListener;

/**
 * Channel page: every video, 3 covers a row, paged; a cover opens its video.
 */
public class FeatureChannelFragment extends LazyFragment<FragmentRefreshLayoutBinding> {

    public int pageNum = 1;
    public VideoVerThreeAdapter adapter;
    /** Extra query of the list request. */
    public String query = "";

    @Override
    public int getLayoutId() {
        return R.layout.fragment_refresh_layout;
    }

    @Override
    public void initViews() {
        adapter = new VideoVerThreeAdapter();
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        binding.recyclerView.setAdapter(adapter);
        binding.statusLayout.setOnRetryListener(new FeatureChannelClickListener(this));
        binding.refreshLayout.setOnRefreshListener(layout -> {
            pageNum = 1;
            loadData();
        });
        binding.refreshLayout.setOnLoadMoreListener(layout -> {
            pageNum++;
            loadData();
        });
        loadData();
    }

    public void loadData() {
        String url = AppConfig.ApiConfig.baseUrl + "/api/video/box/getVideoList?pageSize=18&page=" + pageNum + query;
        PageHelper.load(binding, pageNum, url, new LvHttpCallback<BaseRes<HomeOtherBean>>("") {
            @Override
            public void onLvSuccess(BaseRes<HomeOtherBean> res) {
                if (binding != null) {
                    PageHelper.show(binding, adapter, pageNum, res, res.getData() == null ? null : res.getData().getData());
                }
            }
        });
    }
}
