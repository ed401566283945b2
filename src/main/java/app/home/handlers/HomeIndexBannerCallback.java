/*
 * Handles the home index banner response. When the response carries a non-empty list, it stores
 * the list on the fragment, sets up the banner and attaches a click listener. After that, in every
 * case, it asks the fragment to load the rest of the index data.
 */
package app.home.handlers;

import androidx.fragment.app.FragmentActivity;

import com.lorretec.lv.base.http.callback.LvHttpCallback;

import com.lorretec.lv.base.http.BaseRes;
import com.lorretec.lv.base.utils.UiUtils;
import com.miveza.mh.bean.IndexBannerBean;
import com.miveza.mh.ui.home.HomeIndexFragment;
import com.miveza.mh.utils.SetBannerUtils;

public class HomeIndexBannerCallback extends LvHttpCallback<BaseRes<IndexBannerBean>> {
    public final HomeIndexFragment fragment;

    public HomeIndexBannerCallback(HomeIndexFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onLvSuccess(BaseRes<IndexBannerBean> res) {
        if (res.getCode() == 200 && res.getData() != null && res.getData().getData() != null && res.getData().getData().size() > 0) {
            fragment.bannerList = res.getData().getData();
            FragmentActivity activity = fragment.getActivity();
            // The banner height follows the screen width at 144:360, e.g. 1080 px wide gives 1080
            // * 144 / 360 = 432 px; multiplying before dividing keeps integer precision.
            SetBannerUtils.setIndexBanner(activity, fragment.bannerList, fragment.banner, UiUtils.getWindowWidth() * 144 / 360, 3);
            fragment.banner.setOnBannerListener(new HomeIndexBannerClickListener(this));
        }
        // This call sits outside the if, so index data still loads when the banner reply has an
        // error code or an empty list.
        fragment.loadIndexData();
    }
}
