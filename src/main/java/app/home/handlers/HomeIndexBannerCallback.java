package app.home.handlers;

import androidx.fragment.app.FragmentActivity;

import com.lorretec.lv.base.http.callback.LvHttpCallback;

import com.lorretec.lv.base.http.BaseRes;
import com.lorretec.lv.base.utils.UiUtils;
import com.miveza.mh.bean.IndexBannerBean;
import com.miveza.mh.ui.home.HomeIndexFragment;
import com.miveza.mh.utils.SetBannerUtils;

/**
 * Fills the index banner, then always goes on to load the index data.
 */
public class HomeIndexBannerCallback extends LvHttpCallback<BaseRes<IndexBannerBean>> {
    public final HomeIndexFragment fragment;

    public HomeIndexBannerCallback(HomeIndexFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onLvSuccess(BaseRes<IndexBannerBean> response) {
        BaseRes res = (BaseRes) response;
        // Only a non-empty list replaces bannerList; otherwise the previous list and banner stay.
        if (res.getCode() == 200 && res.getData() != null && ((IndexBannerBean) res.getData()).getData() != null && ((IndexBannerBean) res.getData()).getData().size() > 0) {
            fragment.bannerList = ((IndexBannerBean) res.getData()).getData();
            FragmentActivity activity = fragment.getActivity();
            HomeIndexFragment home = fragment;
            // Banner height is width × 144 / 360 in integer math, so a width of 1080 px gives 432.
            SetBannerUtils.setIndexBanner(activity, home.bannerList, home.banner, UiUtils.getWindowWidth() * 144 / 360, 3);
            fragment.banner.setOnBannerListener(new HomeIndexBannerClickListener(this));
        }
        HomeIndexFragment home = fragment;
        int initialPosition = HomeIndexFragment.initialPosition;
        // Runs on every success response, including empty or failed banner results.
        home.loadIndexData();
    }
}
