/*
 * Shows one ranking page in the home tab pager: a featured first item with cover, title, type,
 * area and actors, then a numbered list of titles, plus an optional ad card. initViews requests
 * the recent list through IndexTotalListCallback and sets up the ad. bindData takes the returned
 * items and fills both the featured block and the ranked list. The fragment's fields are shared
 * with the click listeners and the callback, which receive the fragment itself.
 */
package com.miveza.mh.ui.home;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.common.image.ImageLoader;

import com.androidjks.xb.d1693224305748200505.R;
import com.lorretec.lv.base.BaseApp;
import com.lorretec.lv.base.bean.AdInfoBean;
import com.lorretec.lv.base.ui.LazyFragment;
import com.lorretec.lv.base.utils.AdUtils;
import com.lorretec.lv.base.utils.SpUtils;
import com.lorretec.lv.base.utils.UiUtils;
import com.miveza.mh.bean.IndexRecentupBean;
import com.miveza.mh.bean.ItemIndexTotalTitleBean;
import com.miveza.mh.databinding.LayoutIndexTotallistBinding;
import com.miveza.mh.ui.home.adapter.ItemIndexTotalAdapter;
import com.miveza.mh.widget.GridSpaceItemDecoration;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;

import app.common.util.StringHelper;
import com.lorretec.lv.base.http.AppConfig;
import com.lorretec.lv.base.http.callback.LvHttpCallback;
import app.AdJumpHandler;
import app.home.handlers.IndexAdClickListener;
import app.home.handlers.IndexTotalListCallback;
import app.home.handlers.IndexTotalListItemClickListener;
import app.home.handlers.IndexTotalListSeeMoreClickListener;

import java.util.ArrayList;
import java.util.List;

public class IndexTotalListFragment extends LazyFragment<LayoutIndexTotallistBinding> {

    public ItemIndexTotalAdapter adapter;
    public List<ItemIndexTotalTitleBean> titleList = new ArrayList<>();
    public ItemIndexTotalTitleBean currentTitle;
    public AdJumpHandler adJumpHandler;
    /**
     * Page number from the "index" argument; 0 when the key is absent.
     */
    public int index;
    public List<IndexRecentupBean> cartoonList;
    public List<IndexRecentupBean> movieList;
    public List<IndexRecentupBean> tvDramaList;
    public List<IndexRecentupBean> varietyShowList;

    /**
     * Reading the index here instead of in onCreate means the field is set as soon as the
     * arguments are attached.
     */
    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        if (args != null) {
            index = args.getInt("index", 0);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_index_totallist;
    }

    @Override
    public void initViews() {
        adapter = new ItemIndexTotalAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.addItemDecoration(new GridSpaceItemDecoration(1, UiUtils.dp2px(12), 0));
        binding.textSeeMore.setOnClickListener(new IndexTotalListSeeMoreClickListener(this));
        // The adapter is attached to the RecyclerView only in bindData, once data arrives.
        binding.statusLayout.showLoading();
        HttpParams params = new HttpParams();
        params.put("type", 1);
        String url = StringHelper.buildUrl(AppConfig.ApiConfig.baseUrl, new StringBuilder(), "/api/video/box/recentUp");
        LvHttpCallback callback = new IndexTotalListCallback(this);
        new GetRequest<>(url).tag(callback.getTag()).cacheKey(url).params(params).cacheMode(CacheMode.NO_CACHE).execute(callback);


        //获取一条推荐资源
        AdInfoBean adWeight = AdUtils.getInstance().getAdWeight("HORIZONTAL");//本条广告
        // The ad card stays in its layout default visibility unless an ad entry exists.
        if (adWeight != null) {
            binding.layoutAd.setVisibility(View.VISIBLE);
            RelativeLayout rlAd = binding.layoutAd.findViewById(R.id.rl_ad);
            ImageView ivAdCover = binding.layoutAd.findViewById(R.id.iv_ad_cover);
            ViewGroup.LayoutParams layoutParams = rlAd.getLayoutParams();
            // The card height is derived from the window width by StringHelper.calcHeight, so the
            // card scales with screen width.
            layoutParams.height = StringHelper.calcHeight(20, UiUtils.getWindowWidth(), 120, 340);
            rlAd.setLayoutParams(layoutParams);
            if (adWeight.getAdImage() != null) {
                // The ad image path is relative; it is prefixed with the "domain" value stored in
                // SpUtils.
                ImageLoader.loadRoundedImage(SpUtils.getInstance().getString("domain") + adWeight.getAdImage(), 8, ivAdCover);
            } else {
                ImageLoader.loadRoundedDefault(8, ivAdCover);
            }
            rlAd.setOnClickListener(new IndexAdClickListener(this, adWeight));
        }
    }

    /**
     * Fills the page from the response. Item 0 supplies the featured block, and every item becomes
     * a ranked title row. A null or empty list leaves the views as they were apart from clearing
     * titleList and showing "see more".
     */
    public static void bindData(IndexTotalListFragment fragment, List<IndexRecentupBean> recentupBeans) {
        fragment.titleList.clear();

        if (recentupBeans != null && recentupBeans.size() > 0 && recentupBeans.get(0).getVerticalImg() != null && recentupBeans.get(0).getVerticalImg().size() > 0) {
            // Image load mode 2 goes through a separate loader path; any other mode uses the plain
            // loader.
            if (2 == BaseApp.imageLoadMode) {
                ImageLoader.loadImageInModeTwo(fragment.binding.imgVideoCover, recentupBeans.get(0).getVerticalImg().get(0));
            } else {
                ImageLoader.loadImage(fragment.binding.imgVideoCover, recentupBeans.get(0).getVerticalImg().get(0));
            }
        }

        if (recentupBeans != null && recentupBeans.size() > 0) {
            // A missing title, type list, area or actor list shows "未知".
            fragment.binding.textVideoTitle.setText(recentupBeans.get(0).getBoxTitle() != null ? recentupBeans.get(0).getBoxTitle() : "未知");
            if (recentupBeans.get(0).getTypes() != null && recentupBeans.get(0).getTypes().size() > 0) {
                String typeName = null;
                StringBuilder typeBuilder = new StringBuilder();
                for (int j = 0; j < recentupBeans.get(0).getTypes().size(); j++) {
                    typeBuilder.append(recentupBeans.get(0).getTypes().get(j).getTypeName()).append(" ");
                }
                // Same join as for actors: names are space separated and the trailing space is
                // cut, e.g. "A B " becomes "A B".
                typeBuilder.setLength(typeBuilder.length() - 1);
                typeName = typeBuilder.toString();
                fragment.binding.textType.setText(typeName);
            } else {
                fragment.binding.textType.setText("未知");
            }

            fragment.binding.textCountry.setText(recentupBeans.get(0).getVideoArea() != null && recentupBeans.get(0).getVideoArea().getAreaName() != null ? recentupBeans.get(0).getVideoArea().getAreaName() : "未知");

            if (recentupBeans.get(0).getActor() != null && recentupBeans.get(0).getActor().size() > 0) {
                StringBuilder actor = new StringBuilder();
                for (int j = 0; j < recentupBeans.get(0).getActor().size(); j++) {
                    actor.append(recentupBeans.get(0).getActor().get(j).getActorName()).append(" ");
                }
                actor.setLength(actor.length() - 1);
                fragment.binding.textActor.setText(actor.toString());
            } else {
                fragment.binding.textActor.setText("未知");
            }

            int position = 0;
            for (int i = 0; i < recentupBeans.size(); i++) {
                // Positions are 1-based ranks. Ranks 1, 2 and 3 each get their own background
                // drawable, and rank 4 onward share one.
                position = i + 1;
                // Beans come from a pool via obtain; currentTitle ends holding the last one, which
                // onStop recycles.
                fragment.currentTitle = ItemIndexTotalTitleBean.obtain();
                fragment.currentTitle.setTitle(recentupBeans.get(i).getBoxTitle());
                fragment.currentTitle.setPosition(position);
                int resId;
                if (position == 1) {
                    resId = R.drawable.bg_ff4e4e_4;
                } else if (position == 2) {
                    resId = R.drawable.bg_ff964e_4;
                } else if (position == 3) {
                    resId = R.drawable.bg_ffc64e_4;
                } else {
                    resId = R.drawable.bg_c3c3c3_4;
                }
                fragment.currentTitle.setBackgroundResource(resId);
                fragment.titleList.add(fragment.currentTitle);
            }

            fragment.binding.recyclerView.setAdapter(fragment.adapter);
            fragment.adapter.setData(fragment.titleList);
            // The listener gets the full item list so a click can map a row back to its source
            // item.
            fragment.adapter.itemClickListener = new IndexTotalListItemClickListener(fragment, recentupBeans);
        }
        // "See more" becomes visible even when the list was empty.
        fragment.binding.textSeeMore.setVisibility(View.VISIBLE);
    }

    @Override
    public void onStop() {
        super.onStop();
        if (null != currentTitle) {
            currentTitle.recycle();
            currentTitle = null;
        }
    }
}
