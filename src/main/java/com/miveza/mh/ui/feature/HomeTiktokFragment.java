/*
 * Shows short videos in a two-column grid, fetched twenty at a time from the short-video feed.
 * initViews builds the adapter, wires clicks and retry, then fetches page 1 at once. load(first),
 * which PagedFragment calls, either resets pageNum or moves it on before fetching again.
 * PageHelper.load sends the request for the current page, and the success callback passes the list
 * to PageHelper.show, whose return value becomes the new pageNum.
 */
package com.miveza.mh.ui.feature;

import androidx.recyclerview.widget.GridLayoutManager;

import com.lorretec.lv.base.bean.VideoBean;
import com.lorretec.lv.base.http.AppConfig;
import com.lorretec.lv.base.http.BaseRes;
import com.lorretec.lv.base.http.callback.LvHttpCallback;
import com.miveza.mh.bean.HomeOtherBean;
import com.miveza.mh.ui.PagedFragment;
import com.miveza.mh.ui.feature.adapter.CoverAdapter;
import com.miveza.mh.utils.PageHelper;

import app.feature.callbacks.HomeTiktokItemClickListener;

/**
 * Tab "抖音": short-video cards, paged; a card opens the short-video pager.
 */
public class HomeTiktokFragment extends PagedFragment {

    public int pageNum = 1;
    public CoverAdapter<VideoBean> adapter;

    @Override
    public void initViews() {
        adapter = new CoverAdapter<VideoBean>() {
            @Override
            public String title(VideoBean item) {
                return item.getTitle();
            }

            @Override
            public String image(VideoBean item) {
                // The first vertical image is the cover; a null or empty list gives null, and that
                // null is what the cell binds.
                return item.getVerticalImg() == null || item.getVerticalImg().isEmpty() ? null : item.getVerticalImg().get(0);
            }
        };
        adapter.itemClickListener = new HomeTiktokItemClickListener(this);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        binding.recyclerView.setAdapter(adapter);
        binding.statusLayout.setOnRetryListener(v -> {
            // Retry always starts again from page 1.
            pageNum = 1;
            loadData();
        });
        loadData();
    }

    @Override
    public void load(boolean first) {
        // first resets to page 1; otherwise the next page is asked for, e.g. 2 becomes 3. loadData
        // reads the field when it builds the URL.
        pageNum = first ? 1 : pageNum + 1;
        loadData();
    }

    public void loadData() {
        String url = AppConfig.ApiConfig.baseUrl + "/api/video/feed?feed=short&pageSize=20&page=" + pageNum;
        PageHelper.load(binding, pageNum, url, new LvHttpCallback<BaseRes<HomeOtherBean>>("") {
            @Override
            public void onLvSuccess(BaseRes<HomeOtherBean> res) {
                // pageNum is replaced by whatever show returns, so the next load builds on that
                // value. A null data wrapper hands show a null list instead of throwing.
                pageNum = PageHelper.show(binding, adapter, pageNum, res, res.getData() == null ? null : res.getData().getData());
            }
        });
    }
}
