/*
 * Shows the promotions as covers in one column, taking each row's image and text from its
 * AdInfoBean, and passes a tapped row's jump value to AdJumpHandler. The list is fetched through
 * PageHelper with the current pageNum, and load-more is turned off.
 */
package com.miveza.mh.ui.feature;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorretec.lv.base.bean.AdInfoBean;
import com.lorretec.lv.base.http.AppConfig;
import com.lorretec.lv.base.http.BaseRes;
import com.lorretec.lv.base.http.callback.LvHttpCallback;
import com.miveza.mh.bean.DataListBean;
import com.miveza.mh.ui.PagedFragment;
import com.miveza.mh.ui.feature.adapter.CoverAdapter;
import com.miveza.mh.utils.PageHelper;

import app.AdJumpHandler;
import app.feature.callbacks.ActivityFragmentRetryListener;

/**
 * Tab "活动": the current promotions; one opens its link.
 */
public class ActivityFragment extends PagedFragment {

    public int pageNum = 1;
    public CoverAdapter<AdInfoBean> adapter;

    @Override
    public void initViews() {
        adapter = new CoverAdapter<AdInfoBean>() {
            @Override
            public String title(AdInfoBean item) {
                // The text shown is the jump value itself, the same string that a tap passes to
                // AdJumpHandler.
                return item.getAdJump();
            }

            @Override
            public String image(AdInfoBean item) {
                return item.getAdImage();
            }
        };
        // Creates a new AdJumpHandler with the current context for each tap.
        adapter.itemClickListener = (view, position) -> new AdJumpHandler(getContext()).jump(adapter.getItem(position).getAdJump());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        binding.statusLayout.setOnRetryListener(new ActivityFragmentRetryListener(this));
        // Load-more is off, and the URL carries no page parameter, so each load fetches the same
        // whole list.
        binding.refreshLayout.setEnableLoadMore(false);
        loadData();
    }

    @Override
    public void load(boolean first) {
        // Keeps the paging contract of PagedFragment, even though pageNum never reaches the
        // request URL.
        pageNum = first ? 1 : pageNum + 1;
        loadData();
    }

    public void loadData() {
        PageHelper.load(binding, pageNum, AppConfig.ApiConfig.baseUrl + "/api/ad/list", new LvHttpCallback<BaseRes<DataListBean<AdInfoBean>>>("") {
            @Override
            public void onLvSuccess(BaseRes<DataListBean<AdInfoBean>> res) {
                // Reads pageNum when the reply arrives rather than a copy taken at request time,
                // and stores whatever PageHelper.show returns.
                pageNum = PageHelper.show(binding, adapter, pageNum, res, res.getData() == null ? null : res.getData().getData());
            }
        });
    }
}
