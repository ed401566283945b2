/*
 * Each load builds a URL from listPath plus page and pageSize and passes it, with the binding, to
 * PageHelper.load. The success callback gives PageHelper.show the page it asked for and the rows,
 * then stores the page number show returns. load(first) moves page to 1 or to the next page before
 * loading. Subclasses override only listPath to reuse this whole flow.
 */
package com.miveza.mh.ui.community.fragment;

import android.app.Dialog;
import android.os.Bundle;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.lorretec.lv.base.bean.GirlListBean;
import com.lorretec.lv.base.dialog.ProgressBarDialog;
import com.lorretec.lv.base.http.AppConfig;
import com.lorretec.lv.base.http.BaseRes;
import com.lorretec.lv.base.http.callback.LvHttpCallback;
import com.miveza.mh.ui.PagedFragment;
import com.miveza.mh.ui.community.adapter.GayGridAdapter;
import com.miveza.mh.utils.PageHelper;

import app.community.listeners.GayStaggeredItemClickListener;
import app.community.listeners.GayStaggeredRetryListener;

/**
 * Paged two-column grid of the photo sets of one category (classId); a tap opens the set.
 */
public class GayStaggeredGridFragment extends PagedFragment {

    public int page = 1;
    public GayGridAdapter adapter;
    public Dialog loadingDialog;

    /**
     * Stores classId in the arguments Bundle, which listPath reads later, so instances should be
     * created here.
     */
    public static GayStaggeredGridFragment newInstance(int classId) {
        Bundle bundle = new Bundle();
        bundle.putInt("classId", classId);
        GayStaggeredGridFragment fragment = new GayStaggeredGridFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initViews() {
        // Two columns that scroll vertically; cells of different heights stagger.
        binding.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        adapter = new GayGridAdapter();
        adapter.itemClickListener = new GayStaggeredItemClickListener(this);
        binding.recyclerView.setAdapter(adapter);
        binding.statusLayout.setOnRetryListener(new GayStaggeredRetryListener(this));
        loadingDialog = new ProgressBarDialog(getActivity());
        loadData();
    }

    @Override
    public void load(boolean first) {
        // A refresh restarts at page 1; a load-more advances, e.g. page 3 becomes 4 and requests
        // page=4.
        page = first ? 1 : page + 1;
        loadData();
    }

    /** The list's path with its filter, ending where the paging parameters follow. */
    String listPath() {
        // Needs the Bundle from newInstance; a fragment built without arguments gets null from
        // getArguments and throws here.
        return "/api/portray/list?classId=" + getArguments().getInt("classId") + "&";
    }

    public void loadData() {
        // Captured before the request, so the reply is shown against the page it was asked for
        // even if page changes meanwhile.
        int asked = page;
        String url = AppConfig.ApiConfig.baseUrl + listPath() + "page=" + page + "&pageSize=20";
        PageHelper.load(binding, page, url, new LvHttpCallback<BaseRes<GirlListBean>>("portrayList") {
            @Override
            public void onLvSuccess(BaseRes<GirlListBean> res) {
                // When the data object is null, null rows go to PageHelper.show; its return value
                // becomes the current page.
                page = PageHelper.show(binding, adapter, asked, res, res.getData() != null ? res.getData().getData() : null);
            }
        });
    }
}
