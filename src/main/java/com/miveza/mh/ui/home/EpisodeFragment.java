/*
 * Shows a box's videos in a bottom sheet as a grid that loads 42 items per page from the server.
 * onCreateDialog builds the dialog and its root view first. onActivityCreated then finds the
 * status, refresh and list views, creates both adapters and requests page 1. loadEpisodes picks
 * the grid and adapter from viewType and sends a GET with page and boxId; its callback fills or
 * extends whichever adapter matches viewType. page is shared state: load-more raises it before the
 * request, refresh resets it to 1, and a later page answered with a non-200 code lowers it again.
 */
package com.miveza.mh.ui.home;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidjks.xb.main.R;
import com.lorretec.lv.base.http.BaseRes;
import com.lorretec.lv.base.utils.UiUtils;
import com.lorretec.lv.base.view.StatusControlLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.miveza.mh.bean.EpisodeBean;
import com.miveza.mh.ui.home.adapter.EpisodeVideoGridAdapter;
import com.miveza.mh.ui.home.adapter.EpisodeVideoLongGridAdapter;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.request.GetRequest;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.common.util.StringHelper;
import com.lorretec.lv.base.http.AppConfig;
import com.lorretec.lv.base.http.callback.LvHttpCallback;
import com.lorretec.lv.base.listener.ItemClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import app.home.handlers.EpisodeCloseClickListener;
import app.home.handlers.EpisodeItemClickListener;
import app.home.handlers.EpisodeLongItemClickListener;
import app.home.handlers.EpisodeRetryClickListener;

/**
 * Bottom sheet listing a box's videos page by page. viewType, boxId and selectedVideoId are read
 * when the first load runs, so set them before showing.
 */
public class EpisodeFragment extends BottomSheetDialogFragment implements OnLoadMoreListener, OnRefreshListener, ItemClickListener {
    public static final int DEFAULT_INDEX = 0;
    public EpisodeSelectListener selectListener;
    public View rootView;
    public int selectedVideoId;
    public StatusControlLayout statusLayout;
    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public int viewType;
    public int boxId;
    /**
     * Page numbers start at 1. loadEpisodes treats 1 as the page that sets up the grid and
     * replaces the list, and any higher number as a page to append.
     */
    public int page = 1;
    public EpisodeVideoLongGridAdapter longGridAdapter;
    public EpisodeVideoGridAdapter gridAdapter;
    public boolean throttled = true;
    public long lastClickTime;

    /**
     * When throttled is true, returns whether this call comes within 1000 ms of the last recorded
     * click; when it is false, returns true only if the clock reads earlier than lastClickTime.
     * lastClickTime moves only after more than 1000 ms, so a run of quick calls keeps measuring
     * from the first one. Example: lastClickTime starts at 0, so the first call sees a gap far
     * above 1000, stores the current time and returns false; a call 400 ms later returns true and
     * leaves the stored time unchanged.
     */
    public boolean isOnClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        if (timeD > 1000) {
            lastClickTime = time;
        }
        if (this.throttled) {
            return !(timeD > 1000);
        } else {
            return !(timeD >= 0);
        }
    }

    @Override
    public void dismiss() {
        // Dismissing with state loss allowed means closing after the host has saved its state does
        // not throw, but the dismissal may not survive a state restore.
        dismissAllowingStateLoss();
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Adds the sheet in a manual transaction committed with state loss allowed, so showing it
        // after the host's state is saved does not throw.
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        // rootView is kept in a field because onActivityCreated finds its child views through it,
        // which relies on onCreateDialog running first.
        rootView = View.inflate(getContext(), R.layout.episode_layout, null);
        dialog.setContentView(rootView);
        ((View) rootView.getParent()).setBackgroundColor(getResources().getColor(android.R.color.transparent));
        View bottomSheet = dialog.getWindow().findViewById(org.dsq.library.R.id.design_bottom_sheet);
        bottomSheet.setBackgroundResource(android.R.color.transparent);
        BottomSheetBehavior<View> behavior = BottomSheetBehavior.from((View) rootView.getParent());
        // The sheet opens at a peek height of 531 dp, converted to pixels for the behavior.
        int viewHeight = UiUtils.dp2px(531);
        behavior.setPeekHeight(viewHeight);
        return dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        statusLayout = rootView.findViewById(R.id.status_layout);
        refreshLayout = rootView.findViewById(R.id.refresh);
        recyclerView = rootView.findViewById(R.id.recycler);
        // Only load-more is hooked to this fragment here. The retry and close buttons use separate
        // handler objects that receive this fragment.
        statusLayout.setOnRetryListener(new EpisodeRetryClickListener(this));
        refreshLayout.setOnLoadMoreListener(this);
        rootView.findViewById(R.id.img_close).setOnClickListener(new EpisodeCloseClickListener(this));
        // Both adapters are built every time, but loadEpisodes attaches and fills only the one
        // that matches viewType.
        gridAdapter = new EpisodeVideoGridAdapter();
        gridAdapter.itemClickListener = new EpisodeItemClickListener(this);
        longGridAdapter = new EpisodeVideoLongGridAdapter();
        longGridAdapter.itemClickListener = new EpisodeLongItemClickListener(this);
        statusLayout.showLoading();
        // page is reset before the first load so the first request is always for page 1, even if
        // page was changed earlier.
        page = 1;
        loadEpisodes();
    }

    @Override
    public void onItemClick(View view, int position) {
        // Nothing runs after this check, whatever isOnClick returns.
        if (!isOnClick()) return;   //防止连点
    }

    public void loadEpisodes() {
        // The grid is set up for page 1 only, so later pages append without moving the list.
        if (page == 1) {
            // The padding stays, but a grid manager set a few lines below replaces this linear
            // manager in both branches.
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
            recyclerView.setPadding(UiUtils.dp2px(5), 0, UiUtils.dp2px(5), 0);
            // viewType 1 or 2 selects the 6-column grid with gridAdapter; any other value,
            // including 0, selects the 3-column grid with longGridAdapter. The callback repeats
            // the same test, so both must agree.
            if (1 == viewType || 2 == viewType) {
                recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 6));
                recyclerView.setAdapter(gridAdapter);
            } else {
                recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
                recyclerView.setAdapter(longGridAdapter);
            }
        }
        // The loading view is shown for every page, including load-more pages, and is hidden only
        // when the success callback runs.
        statusLayout.showLoading();
        AppConfig config = AppConfig.Holder.INSTANCE;
        StringBuilder builder = new StringBuilder();
        // The URL carries the current page, boxId and a fixed page size of 42.
        StringHelper.appendUrl(config, builder, "/api/video/box/getVideoListByBoxId?page=", page, "&boxId=");
        String url = StringHelper.appendQuery(builder, boxId, "&pageSize=", 42);
        LvHttpCallback<BaseRes<EpisodeBean>> httpCallback = new LvHttpCallback<BaseRes<EpisodeBean>>("") {
            @Override
            public void onLvSuccess(BaseRes<EpisodeBean> episodeBeanBaseRes) {
                // Loading and both refresh indicators are cleared first, so they stop on every
                // response whatever its code or content.
                statusLayout.hideLoading();
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // A code other than 200 only hides loading and leaves the list as it was; a failed
                // later page is asked for again on the next load-more.
                if (episodeBeanBaseRes.getCode() == 200) {
                    // A result counts as empty when the outer data is missing, its inner list is
                    // missing, or the list has no items.
                    if (episodeBeanBaseRes.getData() != null && episodeBeanBaseRes.getData().getData() != null &&
                            episodeBeanBaseRes.getData().getData().size() > 0) {
                        // Page 1 replaces the list and later pages append. The chosen video id is
                        // copied into the adapter before each data change.
                        if (page == 1) {
                            if (1 == viewType || 2 == viewType) {
                                gridAdapter.selectedVideoId = selectedVideoId;
                                gridAdapter.setData(episodeBeanBaseRes.getData().getData());
                                // Only the 6-column branch clears an earlier no-more-data state on
                                // page 1.
                                refreshLayout.setNoMoreData(false);

                            } else {
                                longGridAdapter.selectedVideoId = selectedVideoId;
                                longGridAdapter.setData(episodeBeanBaseRes.getData().getData());
                            }
                        } else {
                            if (1 == viewType || 2 == viewType) {
                                gridAdapter.selectedVideoId = selectedVideoId;
                                gridAdapter.addData(episodeBeanBaseRes.getData().getData());
                            } else {
                                longGridAdapter.selectedVideoId = selectedVideoId;
                                longGridAdapter.addData(episodeBeanBaseRes.getData().getData());
                            }
                        }
                    } else {
                        // An empty first page shows the empty view. An empty later page marks the
                        // end so load-more stops firing, and page stays at that empty page's
                        // number.
                        if (page == 1) {
                            statusLayout.showEmpty();
                        } else {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }
                } else if (page > 1) {
                    page--;
                }
            }
        };
        // Caching is turned off; the cache key is the URL and the tag comes from the callback.
        GetRequest<BaseRes<EpisodeBean>> request = new GetRequest<BaseRes<EpisodeBean>>(url)
                .tag(httpCallback.getTag())
                .cacheKey(url)
                .cacheMode(CacheMode.NO_CACHE);
        request.execute(httpCallback);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Refresh restarts from page 1, which also rebuilds the grid manager and replaces the
        // list.
        page = 1;
        loadEpisodes();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // page is raised before the request. If the server answers with a non-200 code, the
        // callback lowers it again.
        page++;
        loadEpisodes();
    }

    public interface EpisodeSelectListener {
    }

}
