/*
 * Loads the channel's video list through PageHelper, 18 per page, and stores the page number that
 * each reply returns. load(first) resets or advances pageNum before each request. Retries go to
 * FeatureChannelRetryListener, which is given this fragment.
 */
package com.miveza.mh.ui.feature;

import androidx.recyclerview.widget.GridLayoutManager;

import com.lorretec.lv.base.http.AppConfig;
import com.lorretec.lv.base.http.BaseRes;
import com.lorretec.lv.base.http.callback.LvHttpCallback;
import com.miveza.mh.bean.HomeOtherBean;
import com.miveza.mh.ui.PagedFragment;
import com.miveza.mh.ui.home.adapter.VideoVerThreeAdapter;
import com.miveza.mh.utils.PageHelper;

import app.feature.callbacks.FeatureChannelRetryListener;

/**
 * Channel page: every video, 3 covers a row, paged; a cover opens its video.
 */
public class FeatureChannelFragment extends PagedFragment {

    public int pageNum = 1;
    public VideoVerThreeAdapter adapter;
    /** Extra query of the list request. */
    public String query = "";

    @Override
    public void initViews() {
        adapter = new VideoVerThreeAdapter();
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        binding.recyclerView.setAdapter(adapter);
        binding.statusLayout.setOnRetryListener(new FeatureChannelRetryListener(this));
        loadData();
    }

    @Override
    public void load(boolean first) {
        // e.g. after page 1, a load-more requests page 2; a refresh goes back to 1.
        pageNum = first ? 1 : pageNum + 1;
        loadData();
    }

    public void loadData() {
        // query is appended raw after the page number, so a non-empty value must begin with '&' to
        // add parameters. pageSize=18 fills six rows of three.
        String url = AppConfig.ApiConfig.baseUrl + "/api/video/box/getVideoList?pageSize=18&page=" + pageNum + query;
        PageHelper.load(binding, pageNum, url, new LvHttpCallback<BaseRes<HomeOtherBean>>("") {
            @Override
            public void onLvSuccess(BaseRes<HomeOtherBean> res) {
                // Uses pageNum at reply time rather than a captured copy; the result becomes the
                // new pageNum.
                pageNum = PageHelper.show(binding, adapter, pageNum, res, res.getData() == null ? null : res.getData().getData());
            }
        });
    }
}
