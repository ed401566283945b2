/*
 * Fills an index category page from the total-list reply. On code 200 it shows the layout, stores
 * each non-empty category list on the fragment, and binds the list that matches fragment.index.
 */
package app.home.handlers;

import android.view.View;

import com.lorretec.lv.base.http.BaseRes;
import com.miveza.mh.bean.IndexRecentupBean;
import com.miveza.mh.ui.home.IndexTotalListFragment;

import com.lorretec.lv.base.http.callback.LvHttpCallback;

public class IndexTotalListCallback extends LvHttpCallback<BaseRes<IndexRecentupBean>> {
    public final IndexTotalListFragment fragment;

    public IndexTotalListCallback(IndexTotalListFragment fragment) { super(); this.fragment = fragment; }

    @Override
    public void onLvSuccess(BaseRes<IndexRecentupBean> res) {
        if (fragment.binding == null) return;
        // Loading is hidden for any reply code, but only a 200 reply makes the layout visible.
        fragment.binding.statusLayout.hideLoading();
        if (res.getCode() == 200) {
            fragment.binding.layoutView.setVisibility(View.VISIBLE);
            // A category list is replaced only when the reply holds items for it; an empty or
            // missing category keeps what the fragment already held.
            if (res.getData() != null && res.getData().getMovie() != null && res.getData().getMovie().size() > 0) {
                fragment.movieList = res.getData().getMovie();
            }
            if (res.getData() != null && res.getData().getTvdrama() != null && res.getData().getTvdrama().size() > 0) {
                fragment.tvDramaList = res.getData().getTvdrama();
            }
            if (res.getData() != null && res.getData().getCartoon() != null && res.getData().getCartoon().size() > 0) {
                fragment.cartoonList = res.getData().getCartoon();
            }
            if (res.getData() != null && res.getData().getVarietyShow() != null && res.getData().getVarietyShow().size() > 0) {
                fragment.varietyShowList = res.getData().getVarietyShow();
            }
            // An index of 1 binds movies, 2 TV dramas and 3 cartoons. Any other value, e.g. 0 or
            // 4, binds variety shows.
            if (fragment.index == 1) {
                IndexTotalListFragment.bindData(fragment, fragment.movieList);
            } else if (fragment.index == 2) {
                IndexTotalListFragment.bindData(fragment, fragment.tvDramaList);
            } else if (fragment.index == 3) {
                IndexTotalListFragment.bindData(fragment, fragment.cartoonList);
            } else {
                IndexTotalListFragment.bindData(fragment, fragment.varietyShowList);
            }
        }
    }
}
