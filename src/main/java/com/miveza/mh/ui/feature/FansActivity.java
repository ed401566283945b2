/*
 * On start it requests the group detail and the user's account, each handled by a callback that is
 * given this activity, and loads the first page of group videos. Paging is wired here directly:
 * refresh and retry reset page to 1, load-more increments it, and each reply stores the page that
 * PageHelper.show returns. Joining first fetches the group's tickets, then posts a purchase of the
 * first one and leaves the outcome to FansTicketPurchaseCallback.
 */
package com.miveza.mh.ui.feature;

import android.app.Dialog;

import androidx.recyclerview.widget.GridLayoutManager;

import com.lorretec.lv.base.dialog.ProgressBarDialog;
import com.lorretec.lv.base.http.AppConfig;
import com.lorretec.lv.base.http.BaseRes;
import com.lorretec.lv.base.http.HttpParams;
import com.lorretec.lv.base.http.callback.LvHttpCallback;
import com.lorretec.lv.base.ui.BaseActivity;
import com.lorretec.lv.base.utils.SpUtils;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.miveza.mh.R;
import com.miveza.mh.bean.FansTicketBean;
import com.miveza.mh.bean.HomeOtherBean;
import com.miveza.mh.databinding.ActivityFansBinding;
import com.miveza.mh.ui.home.adapter.VideoVerThreeAdapter;
import com.miveza.mh.utils.PageHelper;

import app.feature.callbacks.FansDetailCallback;
import app.feature.callbacks.FansTicketPurchaseCallback;
import app.feature.callbacks.FansUserAccountCallback;

/**
 * A blogger's fans group ("userId"): its header, its exclusive videos paged, and the join button
 * that buys a ticket with gold.
 */
public class FansActivity extends BaseActivity<ActivityFansBinding> {

    /**
     * Read once from the intent; it is 0 when the extra is absent, and then userId=0 goes into
     * every request.
     */
    public int userId;
    public int page = 1;
    /**
     * Passed into every list request; nothing in this class sets any value other than 1.
     */
    public int loadType = 1;
    public Dialog dialog;
    public VideoVerThreeAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_fans;
    }

    @Override
    public void initView() {
        userId = getIntent().getIntExtra("userId", 0);
        dialog = new ProgressBarDialog(this);
        binding.backView.setOnClickListener(v -> finish());
        binding.btnJoin.setOnClickListener(v -> {
            if (!isFastClick()) buyTicket();
        });
        adapter = new VideoVerThreeAdapter();
        binding.list.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        binding.list.recyclerView.setAdapter(adapter);
        // Retry and refresh both restart at page 1 with the current loadType.
        binding.list.statusLayout.setOnRetryListener(v -> {
            page = 1;
            loadList(loadType);
        });
        binding.list.refreshLayout.setOnRefreshListener(layout -> {
            page = 1;
            loadList(loadType);
        });
        binding.list.refreshLayout.setOnLoadMoreListener(layout -> {
            // Increments before loading, e.g. page 2 requests page=3; the reply then sets page to
            // what PageHelper.show returns.
            page++;
            loadList(loadType);
        });
        FansDetailCallback detail = new FansDetailCallback(this, "fansDetail");
        // The detail, account and list requests all start together and may finish in any order.
        new GetRequest<>(AppConfig.ApiConfig.baseUrl + "/api/fans/group/detail?userId=" + userId).tag(detail.getTag()).execute(detail);
        FansUserAccountCallback account = new FansUserAccountCallback(this, "userAccount");
        new GetRequest<>(AppConfig.ApiConfig.baseUrl + "/api/user/account").tag(account.getTag()).execute(account);
        loadList(loadType);
    }

    /**
     * The parameter shadows the field, so callers pass the type explicitly; the page comes from
     * the field.
     */
    public void loadList(int loadType) {
        String url = AppConfig.ApiConfig.baseUrl + "/api/fans/group/videos?userId=" + userId + "&loadType=" + loadType
                + "&pageSize=20&page=" + page;
        PageHelper.load(binding.list, page, url, new LvHttpCallback<BaseRes<HomeOtherBean>>("fansVideos") {
            @Override
            public void onLvSuccess(BaseRes<HomeOtherBean> res) {
                // The returned page replaces the counter, so PageHelper.show decides which value
                // the next load-more increments.
                page = PageHelper.show(binding.list, adapter, page, res, res.getData() == null ? null : res.getData().getData());
            }
        });
    }

    /** Buys the group's first ticket. */
    private void buyTicket() {
        new GetRequest<>(AppConfig.ApiConfig.baseUrl + "/api/fans/group/ticket?userId=" + userId).tag("fansTicket")
                .execute(new LvHttpCallback<BaseRes<FansTicketBean>>("fansTicket") {
                    @Override
                    public void onLvSuccess(BaseRes<FansTicketBean> res) {
                        // Stops when the code isn't 200, the data is null or no ticket is listed;
                        // no purchase request is sent then.
                        if (res.getCode() != 200 || res.getData() == null || res.getData().getData().isEmpty()) {
                            return;
                        }
                        // Always the first ticket in the list; any others are not offered.
                        FansTicketBean.FansTicketData ticket = res.getData().getData().get(0);
                        // The body posted below is HttpParams.json, so userId and ticketId must be
                        // put before upJson is called.
                        HttpParams params = HttpParams.getInstance();
                        params.put("userId", userId);
                        params.put("ticketId", ticket.getTicketId());
                        // Shown just before the purchase request is sent.
                        dialog.show();
                        // Besides this activity and its tag, the callback receives the account
                        // read from SpUtils and the chosen ticket.
                        FansTicketPurchaseCallback callback = new FansTicketPurchaseCallback(FansActivity.this, "buyTicket",
                                SpUtils.getInstance().getUserAccount(), ticket);
                        new PostRequest<>(AppConfig.ApiConfig.baseUrl + "/api/fans/group/buyTicket").tag(callback.getTag())
                                .upJson(HttpParams.json).execute(callback);
                    }
                });
    }
}
