/*
 * Shows recommended bloggers in a horizontal strip and keeps their follow state in step with
 * follow events posted elsewhere in the app. initViews wires the shared refresh layout, builds the
 * adapter, registers with EventBus and calls loadBloggers once. The status layout's retry button
 * calls loadBloggers again. A successful response fills the adapter, and onFollowEvent later
 * updates matching rows in place. Pull-to-refresh and load-more are switched off, and pageNum is
 * only reset or bumped by the listeners; it is never sent with the request.
 */
package com.miveza.mh.ui.home.search;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidjks.xb.d1693224305748200505.R;
import com.lorretec.lv.base.bean.Blogger;
import com.lorretec.lv.base.bean.BloggerListBean;
import com.lorretec.lv.base.bean.event.FollowBloggerEvent;
import com.lorretec.lv.base.http.AppConfig;
import com.lorretec.lv.base.http.BaseRes;
import com.lorretec.lv.base.http.callback.LvHttpCallback;
import com.lorretec.lv.base.ui.LazyFragment;
import com.lorretec.lv.base.utils.UiUtils;
import com.miveza.mh.databinding.FragmentRefreshBinding;
import com.miveza.mh.ui.home.adapter.SearchHotBloggerAdapter;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.request.GetRequest;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchHotBloggerFragment extends LazyFragment<FragmentRefreshBinding> implements OnRefreshListener, OnLoadMoreListener {


    public int pageNum=1;
    public SearchHotBloggerAdapter adapter;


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
        // Registration here is paired with the unregister in onDestroy. Events posted before
        // initViews runs are not received.
        EventBus.getDefault().register(this);
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableLoadMore(false);
        adapter = new SearchHotBloggerAdapter();
        // Left padding only, 11dp converted to pixels; the right edge has none.
        binding.recyclerView.setPadding(UiUtils.dp2px(11),0,0,0);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL,false));
        binding.recyclerView.setAdapter(adapter);
        binding.statusLayout.setOnRetryListener(v -> {
            pageNum=1;
            loadBloggers();
        });

        loadBloggers();

    }

    @Override
    public void setArguments(@Nullable Bundle bundle) {
        super.setArguments(bundle);
        if (bundle != null) {
            int data = bundle.getInt("data");
            int type = bundle.getInt("type");
        }
    }

    public void loadBloggers(){
        String url = AppConfig.ApiConfig.baseUrl+"/api/blogger/recommendBloggers";
        LvHttpCallback<BaseRes<BloggerListBean>> callback = new LvHttpCallback<BaseRes<BloggerListBean>>("") {

            @Override
            public void onLvSuccess(BaseRes<BloggerListBean> res) {
                // All UI work is skipped when binding is null at the time the response arrives.
                // The indicators are ended on any delivered response, but data is applied only for
                // code 200 with a non-empty list. A 200 with an empty or missing list leaves the
                // previous items showing.
                if (binding != null) {
                    binding.statusLayout.hideLoading();
                    binding.refreshLayout.finishRefresh();
                    binding.refreshLayout.finishLoadMore();
                    if (res.getCode() == 200) {
                        if (res.getData() != null && res.getData().getData() != null && res.getData().getData().size() > 0) {
                            adapter.setData(res.getData().getData());
                        }
                    }
                }
            }
        };
        GetRequest<BaseRes<BloggerListBean>> request = new GetRequest<>(url);
        // The tag comes from the callback, here an empty string, so the request can be grouped or
        // cancelled by tag. NO_CACHE makes OkGo neither read nor write its cache, so the cache key
        // has no effect on this call.
        request.tag(callback.getTag());
        request.cacheKey(url);
        request.cacheMode(CacheMode.NO_CACHE);
        request.execute(callback);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        ++pageNum;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageNum=1;
    }

    /**
     * Runs on the main thread, so the adapter may be notified directly. Every row whose user id
     * equals the event's is updated, not just the first. Each one is redrawn with a "payload"
     * partial update rather than a full rebind.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFollowEvent(FollowBloggerEvent event) {
        //通知关注事件
        List<Blogger> bloggers=adapter.data;
        if(bloggers!=null&&bloggers.size()>0){
            for (int i = 0; i < bloggers.size(); i++) {
                if(bloggers.get(i).getUserId()==event.getUserId()){
                    bloggers.get(i).setAttention(event.isFollow());
                    adapter.notifyItemChanged(i,"payload");
                }
            }
        }
    }
}
