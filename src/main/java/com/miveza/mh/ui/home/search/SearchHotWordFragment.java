/*
 * Loads the list of hot search words and shows them in a two-column grid inside the shared refresh
 * layout. initViews sets up the grid and the click handler, then calls loadHotWords once. The
 * status layout's retry button and the refresh and load-more listeners call it again. A click
 * records the word in the search history before deciding whether to open the search screen.
 * pageNum is kept by the listeners and by retry but is not part of the request URL, so every load
 * fetches the same list.
 */
package com.miveza.mh.ui.home.search;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.androidjks.xb.d1693224305748200505.R;
import com.lorretec.lv.base.http.AppConfig;
import com.lorretec.lv.base.http.BaseRes;
import com.lorretec.lv.base.http.callback.LvHttpCallback;
import com.lorretec.lv.base.listener.ItemClickListener;
import com.lorretec.lv.base.ui.LazyFragment;
import com.lorretec.lv.base.utils.SpUtils;
import com.lorretec.lv.base.utils.UiUtils;
import com.miveza.mh.bean.SearchBean;
import com.miveza.mh.databinding.FragmentRefreshBinding;
import com.miveza.mh.ui.home.HomeSearchActivity;
import com.miveza.mh.ui.home.adapter.SearchHotWordAdapter;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.request.GetRequest;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.List;

/**
 * Two-column grid of hot search words. Tapping a word stores it in the search history and opens
 * HomeSearchActivity with the word under "txt".
 */
public class SearchHotWordFragment extends LazyFragment<FragmentRefreshBinding> implements OnRefreshListener, OnLoadMoreListener {


    public int pageNum=1;
    public SearchHotWordAdapter adapter;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_refresh;
    }

    @Override
    public void lazyLoad() {
        super.lazyLoad();
    }

    @Override
    public void initViews() {
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableLoadMore(false);
        adapter = new SearchHotWordAdapter();
        // 11dp of padding, converted to pixels, on both sides frames the two columns.
        binding.recyclerView.setPadding(UiUtils.dp2px(11),0,UiUtils.dp2px(11),0);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(),2));
        binding.recyclerView.setAdapter(adapter);
        adapter.itemClickListener=new ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                String hotTitle=adapter.getItem(position).getHotTitle();
                // History is written before the isOnClick() check, so a click that does not open
                // the search screen is still recorded.
                SpUtils.getInstance().setOtherHistory(hotTitle);
                if(!isOnClick()){
                    Intent intent = new Intent();
                    // the extra is stored under the type the title has at runtime
                    if (hotTitle instanceof String) {
                        intent.putExtra("txt", hotTitle.toString());
                    } else if ((Object) hotTitle instanceof Integer) {
                        intent.putExtra("txt", ((Integer) (Object) hotTitle).intValue());
                    } else if ((Object) hotTitle instanceof Parcelable) {
                        intent.putExtra("txt", (Parcelable) (Object) hotTitle);
                    } else if (hotTitle instanceof Serializable) {
                        intent.putExtra("txt", (Serializable) hotTitle);
                    }
                    // The target class is set after the extra. requireContext() throws if the
                    // fragment is no longer attached when the click is handled.
                    intent.setClass(requireContext(), HomeSearchActivity.class);
                    startActivity(intent);
                }
            }
        };
        binding.statusLayout.setOnRetryListener(v -> {
            pageNum=1;
            loadHotWords();
        });

        loadHotWords();

    }
    @Override
    public void setArguments(@Nullable Bundle bundle) {
        super.setArguments(bundle);
        if (bundle != null) {
            int data = bundle.getInt("data");
            int type = bundle.getInt("type");
        }
    }

    public void loadHotWords() {
        String url = AppConfig.ApiConfig.baseUrl+"/api/video/hot/list";
        // The tag "getHotSearch" lets the request be grouped or cancelled by that name. With
        // NO_CACHE the url cache key is used for neither reading nor writing.
        LvHttpCallback<BaseRes<SearchBean>> callback = new LvHttpCallback<BaseRes<SearchBean>>("getHotSearch") {

            @Override
            public void onLvSuccess(BaseRes<SearchBean> res) {
                // A 200 response replaces the adapter data with whatever list it carries,
                // including an empty one. This callback, unlike the blogger list, does not end
                // the refresh indicators.
                if (res.getCode() == 200) {
                    // Loading is hidden only on code 200. Any other code leaves the loading view
                    // up and the grid unchanged.
                    binding.statusLayout.hideLoading();
                    // res.getData() is read without a null check, so a 200 response must carry a
                    // data object.
                    List<SearchBean.ListBean> list=res.getData().getList();
                    adapter.setData(list);
                }
            }
        };
        GetRequest<BaseRes<SearchBean>> request = new GetRequest<>(url);
        request.tag(callback.getTag());
        request.cacheKey(url);
        request.cacheMode(CacheMode.NO_CACHE);
        request.execute(callback);

    }


    /**
     * Both listeners reload the whole list. Refresh and load-more are disabled in initViews, so no
     * user gesture triggers them.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        ++pageNum;
        loadHotWords();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageNum=1;
        loadHotWords();
    }

}
