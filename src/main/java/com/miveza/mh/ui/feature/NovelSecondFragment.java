/*
 * Lists novel stations in a three-column grid, twenty per page, from the novel station list.
 * initViews fetches page 1 at once, and load(first), which PagedFragment calls, either resets
 * pageNum to 1 or moves it on before calling loadNovels again. Clicks and retry go to
 * NovelStationClickListener and NovelSecondRefreshClickListener, which both receive this fragment.
 * The success callback hands the stations to PageHelper.show and keeps the page number it returns.
 */
package com.miveza.mh.ui.feature;

import androidx.recyclerview.widget.GridLayoutManager;

import com.lorretec.lv.base.http.AppConfig;
import com.lorretec.lv.base.http.BaseRes;
import com.lorretec.lv.base.http.callback.LvHttpCallback;
import com.miveza.mh.bean.novel.NovelStationBean;
import com.miveza.mh.ui.PagedFragment;
import com.miveza.mh.ui.feature.adapter.CoverAdapter;
import com.miveza.mh.utils.PageHelper;

import app.feature.callbacks.NovelSecondRefreshClickListener;
import app.feature.callbacks.NovelStationClickListener;

/**
 * Novel stations and classes, paged; a row opens its novel list.
 */
public class NovelSecondFragment extends PagedFragment {

    public int pageNum = 1;
    public CoverAdapter<NovelStationBean.NovelStation> adapter;

    @Override
    public void initViews() {
        adapter = new CoverAdapter<NovelStationBean.NovelStation>() {
            @Override
            public String title(NovelStationBean.NovelStation item) {
                // Only title is overridden, so image stays null and the cells get no cover path.
                return item.getStationName();
            }
        };
        adapter.itemClickListener = new NovelStationClickListener(this);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        binding.recyclerView.setAdapter(adapter);
        binding.statusLayout.setOnRetryListener(new NovelSecondRefreshClickListener(this));
        loadNovels();
    }

    @Override
    public void load(boolean first) {
        // e.g. 4 becomes 5; loadNovels reads the field when it builds the URL.
        pageNum = first ? 1 : pageNum + 1;
        loadNovels();
    }

    public void loadNovels() {
        String url = AppConfig.ApiConfig.baseUrl + "/api/novel/station/list?pageSize=20&page=" + pageNum;
        PageHelper.load(binding, pageNum, url, new LvHttpCallback<BaseRes<NovelStationBean>>("") {
            @Override
            public void onLvSuccess(BaseRes<NovelStationBean> res) {
                // A null data wrapper passes a null list to show; the returned page number
                // replaces pageNum.
                pageNum = PageHelper.show(binding, adapter, pageNum, res, res.getData() == null ? null : res.getData().getData());
            }
        });
    }
}
