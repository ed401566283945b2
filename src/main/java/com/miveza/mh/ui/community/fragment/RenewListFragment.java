/*
 * Shows one category of recently updated videos, read from locally saved data rather than the
 * network, with ad entries mixed in. fragmentType 1 to 4 picks the movie, TV drama, cartoon or
 * variety-show list from the RecentUpBean held by SpUtils. Refresh and load-more are turned off at
 * init, so loadList runs from initViews, and otherwise only through the retry listener or an
 * onRefresh call.
 */
package com.miveza.mh.ui.community.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.androidjks.xb.d1693224305748200505.R;
import com.lorretec.lv.base.bean.AdInfoBean;
import com.lorretec.lv.base.bean.RecentUpBean;
import com.lorretec.lv.base.bean.VideoBean;
import com.lorretec.lv.base.ui.LazyFragment;
import com.lorretec.lv.base.utils.AdUtils;
import com.lorretec.lv.base.utils.SpUtils;
import com.miveza.mh.databinding.FragmentRenewListBinding;
import com.miveza.mh.ui.community.adapter.RenewAdapter;

import app.community.listeners.RenewListRetryListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class RenewListFragment extends LazyFragment<FragmentRenewListBinding> implements OnRefreshListener {
    public RenewAdapter adapter;

    /**
     * Only ever holds 1 in this class; it gates the clearing at the start of loadList.
     */
    public int page = 1;

    /**
     * Copied from the "type" argument in newInstance and in setArguments.
     */
    public int fragmentType;
    public static RenewListFragment newInstance(int type){

        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        RenewListFragment fragment = new RenewListFragment();
        fragment.setArguments(bundle);
        fragment.fragmentType = bundle.getInt("type");
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_renew_list;
    }


    @Override
    public void initViews() {
        // Both gestures are off, so the refresh listener set below only runs if something enables
        // refresh.
        binding.refresh.setEnableRefresh(false);
        binding.refresh.setEnableLoadMore(false);
        binding.refresh.setOnRefreshListener(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new RenewAdapter();
        binding.recyclerView.setAdapter(adapter);
        binding.statusLayout.setOnRetryListener(new RenewListRetryListener(this));
        loadList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        page = 1;
        loadList();
    }

    public final void loadList(){
        if(page == 1){
            // The old list is emptied before the saved data is read again.
            if(adapter != null && adapter.data != null && adapter.data.size() > 0){
                adapter.clear();
            }
        }

        RecentUpBean recentUpBean = SpUtils.getInstance().getRecentUp();
        List<VideoBean> videoBeanList = new ArrayList<>();
        if(recentUpBean != null){
            // Any type other than 1 to 4 keeps the empty list, so nothing is shown.
            switch (fragmentType){
                case 1:
                    videoBeanList = recentUpBean.getMovie();
                    break;
                case 2:
                    videoBeanList = recentUpBean.getTvdrama();
                    break;
                case 3:
                    videoBeanList = recentUpBean.getCartoon();
                    break;
                case 4:
                    videoBeanList = recentUpBean.getVarietyShow();
                    break;
            }

            // A null or empty category leaves the adapter cleared, and no empty view is shown.
            if(videoBeanList != null && videoBeanList.size() > 0){
                int adIntervalNum = AdUtils.getInstance().getAdIntervalNum("HORIZONTAL");
                if(AdUtils.getInstance().getAdWeight("HORIZONTAL") != null){
                    int j = 0;
                    // The interval logic works as in the message list. With interval 3 and items A
                    // to E: A, B and C raise j to 3, then the ad goes in at index 3 before D,
                    // giving A,B,C,ad,D,E. D and E only raise j to 2, so no second ad is added.
                    for(int i = 0; i < videoBeanList.size(); i++){
                        if(j == adIntervalNum){
                            AdInfoBean ad = AdUtils.getInstance().getAdWeight("HORIZONTAL");
                            videoBeanList.add(i, new VideoBean(1,ad));
                            j = 0;
                        }else {
                            j++;
                        }
                    }
                }

                adapter.setData(videoBeanList);
                binding.refresh.setNoMoreData(false);
            }
        }
        // Runs on every path, including when there is no data, so the refresh indicator and the
        // loading view are always closed.
        binding.refresh.finishRefresh();
        binding.statusLayout.hideLoading();
    }

    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        // Null arguments leave fragmentType unchanged.
        if(args != null){
            fragmentType = args.getInt("type");
        }
    }
}
