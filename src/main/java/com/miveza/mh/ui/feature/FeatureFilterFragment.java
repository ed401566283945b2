/*
 * Shows a paged video list for one category, with a filter header (type, label, area, year and
 * language rows) and three sort tabs above the rows. setArguments supplies the category and title,
 * which initViews later reads to decide which filter rows to fetch or hide. The sort, refresh and
 * load-more handlers set the shared filter fields and pageNum, then call loadVideos, which builds
 * the query from every non-default field. The filter-row listeners are given this fragment.
 * Results are split into rows of up to six videos, plus one ad row when an ad is available; page 1
 * replaces the adapter data and later pages append to it.
 */
package com.miveza.mh.ui.feature;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidjks.xb.d1693224305748200505.R;
import com.lorretec.lv.base.bean.AdInfoBean;
import com.lorretec.lv.base.bean.FeatureFilterBean;
import com.lorretec.lv.base.bean.HomeLabelBean;
import com.lorretec.lv.base.bean.HomeLabelData;
import com.lorretec.lv.base.bean.VideoBean;
import com.lorretec.lv.base.http.BaseRes;
import com.lorretec.lv.base.ui.LazyFragment;
import com.lorretec.lv.base.utils.AdUtils;
import com.lorretec.lv.base.utils.NetUtil;
import com.lorretec.lv.base.utils.SpUtils;
import com.lorretec.lv.base.utils.ToastUtils;
import com.miveza.mh.bean.HomeOtherBean;
import com.miveza.mh.databinding.FragmentFindChannelBinding;
import com.miveza.mh.ui.feature.adapter.FilterAreaAdapter;
import com.miveza.mh.ui.feature.adapter.FilterClassifyAdapter;
import com.miveza.mh.ui.feature.adapter.FilterLanguageAdapter;
import com.miveza.mh.ui.feature.adapter.FilterTypeAdapter;
import com.miveza.mh.ui.feature.adapter.FilterYearAdapter;
import com.miveza.mh.ui.home.adapter.FeatureFilterAdapter;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.request.GetRequest;

import com.lorretec.lv.base.http.AppConfig;
import com.lorretec.lv.base.http.callback.LvHttpCallback;
import app.feature.callbacks.FeatureFilterAreaItemClickListener;
import app.feature.callbacks.FeatureFilterClassifyItemClickListener;
import app.feature.callbacks.FeatureFilterRetryListener;
import app.feature.callbacks.FeatureFilterLabelCallback;
import app.feature.callbacks.FeatureFilterLanguageItemClickListener;
import app.feature.callbacks.FeatureFilterResetClickListener;
import app.feature.callbacks.FeatureFilterTypeItemClickListener;
import app.feature.callbacks.FeatureFilterYearItemClickListener;
import app.home.handlers.feature.filter.FeatureFilterListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FeatureFilterFragment extends LazyFragment<FragmentFindChannelBinding> implements OnLoadMoreListener,
        OnRefreshListener, FeatureFilterListener, View.OnClickListener {

    /**
     * 1-based page of the next video request. It is reset to 1 on refresh or a new sort, raised by
     * load-more, and lowered again when a later page gets a server error. The success callback
     * reads it when the answer arrives instead of capturing it, which matches the request because
     * stale answers are dropped.
     */
    public int pageNum = 1;
    /**
     * Category id taken from the "id" argument. It picks which filter rows initViews loads and is
     * added to every request URL; 0, which Bundle.getInt returns when the key is absent, leaves it
     * out of the video query.
     */
    public int category;
    public String title;
    public FeatureFilterAdapter adapter;

    /**
     * Current filter values. A 0 or empty value means no filter and is left out of the video URL;
     * the entries that loadTypes and loadAreas put at the front of their rows carry this same id
     * 0.
     */
    public int typeId = 0;
    public int classifyId = 0;
    public int areaId = 0;
    public int languageId = 0;
    public String year = "";
    /**
     * Sort tab index 0 to 2, as set in onClick; 0 is not sent to the server.
     */
    public int sortType = 0;
    /** Counts the video list requests; an answer to any but the latest is dropped. */
    public int requestCount;

    /**
     * typeRecycler and areaRecycler are fields so that loadTypes and loadAreas can show them once
     * their labels arrive.
     */
    public RecyclerView typeRecycler;
    public RecyclerView classifyRecycler;
    public RecyclerView areaRecycler;
    public View headerView;
    /**
     * Sort tabs in index order, so a tab's position here equals both the sortType it sets and the
     * index highlightSortTab takes.
     */
    public TextView[] sortViews;
    public TextView filterView, allSortView, sort1View, sort2View;
    /**
     * Rows built from the latest page only; each non-empty answer replaces this list with a new
     * one instead of adding to it.
     */
    public List<FeatureFilterBean> videoList = new ArrayList<>();
    //类型
    public FilterTypeAdapter typeAdapter;
    //标签
    public FilterClassifyAdapter classifyAdapter;
    //地区
    public FilterAreaAdapter areaAdapter;
    //年份
    public FilterYearAdapter yearAdapter;
    //语言
    public FilterLanguageAdapter languageAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_find_channel;
    }

    @Override
    public void initViews() {
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.refreshLayout.setOnRefreshListener(this);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The header is inflated with the list as its parent but not attached; it is added as a
        // header view after the adapter is set.
        headerView = LayoutInflater.from(getContext()).inflate(R.layout.header_feature_filter, binding.recyclerView, false);
        TextView filterTitle = headerView.findViewById(R.id.tv_classify_title);
        filterTitle.setText("" + title);
        filterView = headerView.findViewById(R.id.tv_filter);
        allSortView = headerView.findViewById(R.id.tv_all_sort);
        sort1View = headerView.findViewById(R.id.tv_sort1);
        sort2View = headerView.findViewById(R.id.tv_sort2);
        sortViews = new TextView[]{allSortView, sort1View, sort2View};
        allSortView.setOnClickListener(this);
        sort1View.setOnClickListener(this);
        sort2View.setOnClickListener(this);

        //类型
        typeRecycler = headerView.findViewById(R.id.recycler_type);
        typeAdapter = new FilterTypeAdapter();
        typeRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        typeRecycler.setAdapter(typeAdapter);
        typeAdapter.itemClickListener = new FeatureFilterTypeItemClickListener(this);

        //标签
        classifyRecycler = headerView.findViewById(R.id.recycler_classify);
        classifyAdapter = new FilterClassifyAdapter();
        classifyRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        classifyRecycler.setAdapter(classifyAdapter);
        classifyAdapter.itemClickListener = new FeatureFilterClassifyItemClickListener(this);

        //地区
        areaRecycler = headerView.findViewById(R.id.recycler_area);
        areaAdapter = new FilterAreaAdapter();
        areaRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        areaRecycler.setAdapter(areaAdapter);
        areaAdapter.itemClickListener = new FeatureFilterAreaItemClickListener(this);

        //年份
        RecyclerView yearRecycler = headerView.findViewById(R.id.recycler_year);
        yearAdapter = new FilterYearAdapter();
        yearRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        yearRecycler.setAdapter(yearAdapter);
        yearAdapter.itemClickListener = new FeatureFilterYearItemClickListener(this);

        //语言
        RecyclerView languageRecycler = headerView.findViewById(R.id.recycler_language);
        languageAdapter = new FilterLanguageAdapter();
        languageRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        languageRecycler.setAdapter(languageAdapter);
        languageAdapter.itemClickListener = new FeatureFilterLanguageItemClickListener(this);

        // Year and language options come from stored preferences, not a request, and a row with no
        // stored data is hidden.
        List<HomeLabelData> languageData = SpUtils.getInstance().getLanguage();
        List<HomeLabelData> yearData = SpUtils.getInstance().getYear();
        if (yearData != null && yearData.size() > 0) {
            yearRecycler.setVisibility(View.VISIBLE);
            yearAdapter.setData(yearData);
        } else {
            yearRecycler.setVisibility(View.GONE);
        }
        if (languageData != null && languageData.size() > 0) {
            languageRecycler.setVisibility(View.VISIBLE);
            languageAdapter.setData(languageData);
        } else {
            languageRecycler.setVisibility(View.GONE);
        }

        //默认全部推荐
        loadVideos();
        // The first video request goes out before any filter row is fetched, with every filter at
        // its default. The category then picks the rows: 1 loads type and area, 2 to 5 load type
        // and labels and hide area, 6 loads area only, and any other value fetches none.
        if (1 == category) {
            classifyRecycler.setVisibility(View.GONE);
            loadTypes();
            loadAreas();
        }

        if (2 == category || 3 == category || 4 == category || 5 == category) {
            loadTypes();
            // Results of the label request are handled by FeatureFilterLabelCallback, which is
            // given this fragment.
            String url = AppConfig.ApiConfig.baseUrl + "/api/video/relation/getClassifyByCategory?category=" + category;
            LvHttpCallback callback = new FeatureFilterLabelCallback(this, "");
            new GetRequest<BaseRes<HomeLabelBean>>(url)
                    .tag(callback.getTag())
                    .cacheKey(url)
                    .cacheMode(CacheMode.NO_CACHE)
                    .execute(callback);
            areaRecycler.setVisibility(View.GONE);
        }
        if (6 == category) {
            //地区
            loadAreas();
            typeRecycler.setVisibility(View.GONE);
            classifyRecycler.setVisibility(View.GONE);
        }

        // The reset listener is passed the year and language rows because those are locals, not
        // fields.
        filterView.setOnClickListener(new FeatureFilterResetClickListener(this, yearRecycler, languageRecycler));
        adapter = new FeatureFilterAdapter();
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addHeaderView(headerView);
        // Retry is handled by FeatureFilterRetryListener, which is given this fragment.
        binding.statusLayout.setOnRetryListener(new FeatureFilterRetryListener(this));
    }

    //高亮排序按钮
    public void highlightSortTab(int position) {
        // The selected tab gets the filled background and white text; the others lose the
        // background (resource 0) and turn grey. With a position of 0 to 2 exactly one tab looks
        // active; any other position leaves all three plain.
        for (int i = 0; i < sortViews.length; i++) {
            if (i == position) {
                sortViews[i].setBackgroundResource(R.drawable.bg_04dac8_4);
                sortViews[i].setTextColor(Color.WHITE);
            } else {
                sortViews[i].setBackgroundResource(0);
                sortViews[i].setTextColor(0xFF666666);
            }
        }
    }

    //选择排序方式
    @Override
    public void onClick(View v) {
        // Each tab goes back to page 1 so the new order starts from the top. The ids are checked
        // one after another, but a view matches at most one of them.
        if (v.getId() == R.id.tv_all_sort) {
            highlightSortTab(0);
            sortType = 0;
            pageNum = 1;
            loadVideos();
        }
        if (v.getId() == R.id.tv_sort1) {
            highlightSortTab(1);
            sortType = 1;
            pageNum = 1;
            loadVideos();
        }
        if (v.getId() == R.id.tv_sort2) {
            highlightSortTab(2);
            sortType = 2;
            pageNum = 1;
            loadVideos();
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // pageNum is raised before the request; if that page gets a server error, the callback
        // lowers it again.
        pageNum++;
        loadVideos();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageNum = 1;
        loadVideos();
    }

    public void loadVideos() {
        // Taking a new number here makes every earlier in-flight answer stale, even when the
        // no-network branch below returns without sending a request.
        final int request = ++requestCount;
        // Only a first-page load clears the old rows and checks the network; a load-more with no
        // network still sends its request.
        if (pageNum == 1) {
            if (adapter != null) {
                if (adapter.data != null && adapter.data.size() > 0) {
                    adapter.clear();
                }
            }
            if (!NetUtil.isNetworkAvailable()) {
                binding.statusLayout.showNoNet();
                binding.refreshLayout.finishRefresh();
                return;
            }
            binding.statusLayout.showLoading();
        }
        // Example: category 2, typeId 5, year "2020" and sortType 1 on page 1 give
        // ...getVideoList?pageSize=18&page=1&category=2&typeId=5&year=2020&sortType=1.
        String url = AppConfig.ApiConfig.baseUrl + "/api/video/box/getVideoList?pageSize=18&page=" + pageNum;
        if (category != 0) {
            url += "&category=" + category;
        }
        //类型
        if (typeId != 0) {
            url += "&typeId=" + typeId;
        }
        //标签
        if (classifyId != 0) {
            url += "&classifyId=" + classifyId;
        }
        //地区
        if (areaId != 0) {
            url += "&areaId=" + areaId;
        }
        if (languageId != 0) {
            url += "&languageId=" + languageId;
        }
        //年份
        if (!TextUtils.isEmpty(year)) {
            url += "&year=" + year;
        }
        if (sortType != 0) {
            url += "&sortType=" + sortType;
        }

        LvHttpCallback callback = new LvHttpCallback<BaseRes<HomeOtherBean>>("") {
            @Override
            public void onLvSuccess(BaseRes<HomeOtherBean> res) {
                // A response that arrives while binding is null, or after a newer request, changes
                // nothing.
                if (binding != null && request == requestCount) {
                    binding.statusLayout.hideLoading();
                    binding.refreshLayout.finishRefresh();
                    binding.refreshLayout.finishLoadMore();
                    if (res.getCode() == 200) {
                        // A non-empty list becomes rows. An empty or missing list ends the list
                        // instead: the empty state on page 1, no more data on later pages.
                        if (res.getData() != null && res.getData().getData() != null && res.getData().getData().size() > 0) {
                            List<VideoBean> videoBeans = res.getData().getData();
                            videoList = new ArrayList<>();
                            AdUtils.getInstance().getAdIntervalNum("HORIZONTAL");
                            AdInfoBean adWeight = AdUtils.getInstance().getAdWeight("HORIZONTAL");
                            //每6个视频分为一组
                            int size = videoBeans.size();
                            // Example: 14 videos give groups 0, 1 and 2 holding 6, 6 and 2 videos.
                            // The i == size check closes the last short group, and a full page of
                            // 18 gives exactly 3 groups.
                            HashMap<Integer, List<VideoBean>> groups = new HashMap<>();
                            List<VideoBean> beans = new ArrayList<>();
                            int groupIndex = 0;
                            int i = 0;
                            while (i < size) {
                                beans.add(videoBeans.get(i));
                                i++;
                                if (i % 6 == 0 || i == size) {
                                    groups.put(groupIndex, beans);
                                    groupIndex++;
                                    beans = new ArrayList<>();
                                }
                            }
                            // Keys run from 0 to groupIndex - 1 with no gaps, so reading them by j
                            // in order keeps the server's video order.
                            for (int j = 0; j < groups.size(); j++) {
                                FeatureFilterBean videosBean = new FeatureFilterBean();
                                videosBean.setVideoList(groups.get(j));
                                videoList.add(videosBean);
                            }
                            //广告放在末尾
                            if (adWeight != null) {
                                FeatureFilterBean videosBean = new FeatureFilterBean();
                                videosBean.setAdType(1);
                                videosBean.setAdInfoBean(adWeight);
                                videoList.add(videosBean);
                            }

                            if (pageNum == 1) {
                                adapter.setData(videoList);
                                // Turns load-more back on after an earlier page reached the end of
                                // the list.
                                binding.refreshLayout.setNoMoreData(false);
                            } else {
                                adapter.addData(videoList);
                            }
                        } else {
                            if (pageNum == 1) {
                                binding.statusLayout.showEmpty();
                            } else {
                                binding.refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        }
                    } else {
                        // On a server error, page 1 shows the error state and later pages only
                        // show the server message and keep their rows; the failed page is asked
                        // for again on the next load-more.
                        if (pageNum == 1) {
                            binding.statusLayout.showError();
                        } else {
                            pageNum--;
                            ToastUtils.getInstance().showWeak(res.getMsg());
                        }
                    }
                }
            }
        };
        new GetRequest<BaseRes<HomeOtherBean>>(url)
                .tag(callback.getTag())
                .cacheKey(url)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(callback);
    }

    /**
     * 类型
     */
    public void loadTypes() {
        // Unlike loadVideos, this method keeps no request counter; the answer is applied whenever
        // binding is still set.
        String url = AppConfig.ApiConfig.baseUrl + "/api/video/relation/getTypeByCategory?category=" + category;
        LvHttpCallback callback = new LvHttpCallback<BaseRes<HomeLabelBean>>("") {
            @Override
            public void onLvSuccess(BaseRes<HomeLabelBean> res) {
                if (binding != null) {
                    if (res.getCode() == 200) {
                        if (res.getData() != null && res.getData().getData() != null && res.getData().getData().size() > 0) {
                            List<HomeLabelData> labels = res.getData().getData();
                            // An entry with typeId 0 and the name "类型" is put in front of the
                            // server labels, changing the response's own list in place. The row is
                            // shown only when the server returned at least one label.
                            HomeLabelData homeLabelData = new HomeLabelData();
                            homeLabelData.setTypeId(0);
                            homeLabelData.setEditState(1);
                            homeLabelData.setTypeName("类型");
                            labels.add(0, homeLabelData);
                            typeAdapter.setData(labels);
                            typeRecycler.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        };
        new GetRequest<BaseRes<HomeLabelBean>>(url)
                .tag(callback.getTag())
                .cacheKey(url)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(callback);
    }

    /**
     * 地区
     */
    public void loadAreas() {
        // Works the same way as loadTypes but for areas: an entry with areaId 0 and the name "地区"
        // goes first, and the area row is shown only for a non-empty answer.
        String url = AppConfig.ApiConfig.baseUrl + "/api/video/relation/getVideoArea?category=" + category;
        LvHttpCallback callback = new LvHttpCallback<BaseRes<HomeLabelBean>>("") {
            @Override
            public void onLvSuccess(BaseRes<HomeLabelBean> res) {
                if (binding != null) {
                    if (res.getCode() == 200) {
                        if (res.getData() != null && res.getData().getData() != null && res.getData().getData().size() > 0) {
                            List<HomeLabelData> labels = res.getData().getData();
                            HomeLabelData homeLabelData = new HomeLabelData();
                            homeLabelData.setAreaId(0);
                            homeLabelData.setEditState(1);
                            homeLabelData.setAreaName("地区");
                            labels.add(0, homeLabelData);
                            areaAdapter.setData(labels);
                            areaRecycler.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        };
        new GetRequest<BaseRes<HomeLabelBean>>(url)
                .tag(callback.getTag())
                .cacheKey(url)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(callback);
    }

    @Override
    public void setArguments(Bundle args) {
        // category and title are set as soon as the fragment gets its Bundle, so they are ready
        // before initViews reads them; a missing "id" gives category 0.
        super.setArguments(args);
        if (args != null) {
            category = args.getInt("id");
            title = args.getString("title");
        }
    }
}
