/*
 * Shows a paged list of messages in a pull-to-refresh list, fetched from the server 20 at a time
 * with ad entries mixed in. initViews wires the refresh layout, the recycler view, the adapter and
 * the retry listener, then starts the first load. Refresh resets the shared page field to 1 and
 * load-more increments it, and both then call loadMessages. The response callback reads that same
 * field again to decide whether to replace the list or append to it. A request URL is only built
 * when fragmentType is 1.
 */
package com.miveza.mh.ui.community.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.androidjks.xb.d1693224305748200505.R;
import com.lorretec.lv.base.bean.AdInfoBean;
import com.lorretec.lv.base.http.BaseRes;
import com.lorretec.lv.base.ui.LazyFragment;
import com.lorretec.lv.base.utils.AdUtils;
import com.lorretec.lv.base.utils.NetUtil;
import com.lorretec.lv.base.utils.ToastUtils;
import com.miveza.mh.bean.DataListBean;
import com.miveza.mh.bean.MessageBean;
import com.miveza.mh.databinding.FragmentMessageBinding;
import com.miveza.mh.ui.community.adapter.MessageAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.HttpParams;

import com.lorretec.lv.base.http.AppConfig;
import com.lorretec.lv.base.http.callback.LvHttpCallback;
import app.common.util.StringHelper;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import app.community.listeners.MessageRetryListener;

import java.util.List;

public class MessageFragment extends LazyFragment<FragmentMessageBinding> implements OnLoadMoreListener, OnRefreshListener {
    /**
     * Copied from the "type" argument in both newInstance and setArguments; it selects the request
     * URL and whether ads are mixed in.
     */
    public int fragmentType;
    /**
     * 1-based page number. The callback reads this field when the response arrives, not a copy
     * taken when the request was sent.
     */
    public int page = 1;
    public MessageAdapter adapter;
    public static MessageFragment newInstance(int type){

        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        MessageFragment fragment = new MessageFragment();
        fragment.setArguments(bundle);
        // setArguments, overridden below, has already read the same value from the bundle, so this
        // assignment repeats it.
        fragment.fragmentType = bundle.getInt("type");
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_message;
    }


    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        // Null arguments leave fragmentType at its previous value.
        if(args != null){
            fragmentType = args.getInt("type");
        }
    }

    @Override
    public void initViews() {
        binding.refresh.setOnLoadMoreListener(this);
        binding.refresh.setEnableRefresh(true);
        binding.refresh.setOnRefreshListener(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new MessageAdapter();
        binding.recyclerView.setAdapter(adapter);
        binding.statusLayout.setOnRetryListener(new MessageRetryListener(this));
        // The first load runs with page still 1, so it clears, checks the network and replaces the
        // list.
        loadMessages();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Incremented before the request; the failure branch of the callback decrements it again,
        // so the same page is requested on the next load-more.
        page++;
        loadMessages();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        loadMessages();
    }


    public final void loadMessages(){
        if(page == 1){
            // The list is emptied before the request is sent, so old items are gone even if the
            // request later fails.
            if(adapter != null && adapter.data != null && adapter.data.size() > 0){
                adapter.clear();
            }
            // The no-network check only runs for page 1; a load-more goes out without it.
            if(!NetUtil.isNetworkAvailable()){
                binding.statusLayout.showNoNet();
                binding.refresh.finishRefresh();
                return;
            }
        }

        String url = null;
        if(fragmentType == 1)url = StringHelper.buildUrl(AppConfig.ApiConfig.baseUrl, new StringBuilder(), "/api/community/message/list");
        HttpParams params = new HttpParams();
        params.put("page", page);
        // A fixed page size of 20 goes with every request.
        params.put("pageSize",20);
        LvHttpCallback lvHttpCallback = new LvHttpCallback<BaseRes<DataListBean<MessageBean>>>("messageList") {
            @Override
            public void onLvSuccess(BaseRes<DataListBean<MessageBean>> res) {
                // If binding is null when the response comes back, the whole response is dropped.
                if(binding != null){
                    binding.statusLayout.hideLoading();
                    binding.refresh.finishRefresh();
                    binding.refresh.finishLoadMore();
                    if(res.getCode() == 200){
                        if(res.getData() != null && res.getData().getData().size() > 0){
                            List<MessageBean> data = res.getData().getData();
                            if(fragmentType == 1){
                                // Inserts one ad after every adIntervalNum messages. j counts
                                // messages since the last ad. Example with interval 2 and A,B,C,D:
                                // A and B raise j to 2, at i=2 the ad is inserted before C giving
                                // A,B,ad,C,D, and j resets. C then moves to i=3 and D to i=4,
                                // which raise j to 2 again, and the loop ends, so there is no
                                // trailing ad.
                                int adIntervalNum = AdUtils.getInstance().getAdIntervalNum("HORIZONTAL");
                                if(AdUtils.getInstance().getAdWeight("HORIZONTAL") != null){
                                    int j = 0;
                                    for(int i = 0; i < data.size(); i++){
                                        if(j == adIntervalNum){
                                            AdInfoBean ad = AdUtils.getInstance().getAdWeight("HORIZONTAL");
                                            data.add(i, new MessageBean(1,ad));
                                            j = 0;
                                        }else {
                                            j++;
                                        }
                                    }
                                }
                            }

                            // Page 1 replaces the list and clears any earlier no-more-data state,
                            // so load-more works again after a refresh.
                            if(page == 1){
                                adapter.setData(data);
                                binding.refresh.setNoMoreData(false);
                            }else {
                                adapter.addData(data);

                            }
                        }else {
                            // An empty first page shows the empty view. An empty later page only
                            // marks that there is no more data.
                            if(page == 1){
                                binding.statusLayout.showEmpty();
                                binding.refresh.finishRefreshWithNoMoreData();
                            }else {
                                binding.refresh.finishLoadMoreWithNoMoreData();
                            }
                        }
                    }else {
                        // A failure on page 1 shows the error view. On later pages only the server
                        // message is toasted and loaded items stay; the failed page is asked for
                        // again on the next load-more.
                        if(page == 1){
                            binding.statusLayout.showError();
                        }else {
                            page--;
                            ToastUtils.getInstance().showWeak(res.getMsg());
                        }
                    }
                }
            }
        };
        // NO_CACHE means every call goes to the network. The callback's tag is set on the request,
        // so OkGo can cancel it by that tag.
        OkGo.<BaseRes>get(url)
                .tag(lvHttpCallback.getTag())
                .cacheKey(url)
                .params(params)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(lvHttpCallback);


    }

}
