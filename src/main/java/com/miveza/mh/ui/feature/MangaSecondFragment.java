/*
 * Lists manga stations in a three-column grid, twenty per page, from the comic station list.
 * initViews fetches page 1 at once, and load(first), which PagedFragment calls, either resets
 * pageNum to 1 or moves it one page on before fetching again. Clicks and retry go to
 * MangaSecondItemClickListener and MangaSecondRetryListener, which both receive this fragment. The
 * success callback passes the station list to PageHelper.show and keeps the page number it
 * returns.
 */
package com.miveza.mh.ui.feature;

import androidx.recyclerview.widget.GridLayoutManager;

import com.lorretec.lv.base.http.AppConfig;
import com.lorretec.lv.base.http.BaseRes;
import com.lorretec.lv.base.http.callback.LvHttpCallback;
import com.miveza.mh.bean.manga.ComicStationBean;
import com.miveza.mh.ui.PagedFragment;
import com.miveza.mh.ui.feature.adapter.CoverAdapter;
import com.miveza.mh.utils.PageHelper;

import app.feature.callbacks.MangaSecondRetryListener;
import app.feature.callbacks.MangaSecondItemClickListener;

/**
 * Tab "漫画": manga stations and classes, paged; a row opens its manga list.
 */
public class MangaSecondFragment extends PagedFragment {

    public int pageNum = 1;
    public CoverAdapter<ComicStationBean.ComicStation> adapter;

    @Override
    public void initViews() {
        adapter = new CoverAdapter<ComicStationBean.ComicStation>() {
            // Only title is overridden, so image falls back to CoverAdapter's null and the cells
            // get no cover path.
            @Override
            public String title(ComicStationBean.ComicStation item) {
                return item.getStationName();
            }
        };
        adapter.itemClickListener = new MangaSecondItemClickListener(this);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        binding.recyclerView.setAdapter(adapter);
        binding.statusLayout.setOnRetryListener(new MangaSecondRetryListener(this));
        loadData();
    }

    @Override
    public void load(boolean first) {
        // e.g. 2 becomes 3; loadData then reads the field when it builds the URL.
        pageNum = first ? 1 : pageNum + 1;
        loadData();
    }

    public void loadData() {
        String url = AppConfig.ApiConfig.baseUrl + "/api/comic/station/list?pageSize=20&page=" + pageNum;
        PageHelper.load(binding, pageNum, url, new LvHttpCallback<BaseRes<ComicStationBean>>("") {
            @Override
            public void onLvSuccess(BaseRes<ComicStationBean> res) {
                // A null data wrapper hands show a null list instead of throwing; the returned
                // page number replaces pageNum.
                pageNum = PageHelper.show(binding, adapter, pageNum, res, res.getData() == null ? null : res.getData().getData());
            }
        });
    }
}
