/*
 * Builds the header of the search screen from the top-result reply. The first item fills the
 * cover, title, type, actor and area fields, and every item becomes a numbered row in the rank
 * list. A horizontal ad is shown when one is available. Clicks on the cover and on rank rows
 * receive the same reply list, so row positions map to list indexes. Each successful reply
 * overwrites the activity's titleList and currentTitle fields.
 */
package app.home.handlers;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.androidjks.xb.app.R;
import com.lorretec.lv.base.BaseApp;
import com.lorretec.lv.base.bean.AdInfoBean;
import com.lorretec.lv.base.http.BaseRes;
import com.lorretec.lv.base.recycler.BaseRecyclerAdapter;
import com.lorretec.lv.base.utils.AdUtils;
import com.lorretec.lv.base.utils.SpUtils;
import com.lorretec.lv.base.utils.UiUtils;
import com.miveza.mh.bean.ItemIndexTotalTitleBean;
import com.miveza.mh.bean.SearchIndexBean;
import com.miveza.mh.ui.home.HomeSearchActivity;
import com.miveza.mh.ui.home.adapter.ItemIndexTotalAdapter;
import com.miveza.mh.widget.GridSpaceItemDecoration;

import java.util.List;

import app.common.image.ImageLoader;
import com.lorretec.lv.base.http.callback.LvHttpCallback;
import app.common.util.StringHelper;

public class SearchTopResultCallback extends LvHttpCallback<BaseRes<SearchIndexBean>> {
    public final HomeSearchActivity activity;

    public SearchTopResultCallback(HomeSearchActivity activity) { super(); this.activity = activity; }

    @Override
    public void onLvSuccess(BaseRes<SearchIndexBean> res) {
        if (activity.binding == null) return;
        // The header spinner is hidden for every reply. Failed or empty replies leave the header
        // content as it was.
        activity.binding.header.statusLayout.hideLoading();
        if (res.getCode() == 200 && res.getData() != null && res.getData().getData() != null && res.getData().getData().size() > 0) {
            List<SearchIndexBean> data = res.getData().getData();
            // Only the first item feeds the header fields; the other items appear only in the rank
            // list.
            SearchIndexBean bean = data.get(0);
            // Without vertical images, the cover keeps whatever image it already shows.
            if (bean.getVerticalImg() != null && bean.getVerticalImg().size() > 0) {
                // BaseApp.imageLoadMode selects which of the two loader methods draws the cover.
                if (2 == BaseApp.imageLoadMode) {
                    ImageLoader.loadImageInModeTwo(activity.binding.header.ivCover, bean.getVerticalImg().get(0));
                } else {
                    ImageLoader.loadImage(activity.binding.header.ivCover, bean.getVerticalImg().get(0));
                }
            }
            activity.binding.header.ivCover.setOnClickListener(new SearchFirstItemClick(activity, data));
            activity.binding.header.contentLayout.setVisibility(View.VISIBLE);
            activity.formatNames(data);
            activity.binding.header.tvTitle.setText(bean.getBoxTitle());
            activity.binding.header.tvType.setText(bean.getTypeName());
            activity.binding.header.tvActor.setText(bean.getActorName());
            // A missing area object shows "未知" instead of an area name.
            activity.binding.header.tvArea.setText(bean.getVideoArea() != null ? bean.getVideoArea().getAreaName() : "未知");
            BaseRecyclerAdapter adapter = new ItemIndexTotalAdapter();
            activity.binding.header.rankRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
            activity.binding.header.rankRecyclerView
                    .addItemDecoration(new GridSpaceItemDecoration(1, UiUtils.dp2px(12), 0));
            // The title list is cleared first, so a new search does not append to the previous
            // ranking.
            activity.titleList.clear();
            for (int index = 0; index < data.size(); index++) {
                int position = index + 1;
                activity.currentTitle = ItemIndexTotalTitleBean.obtain();
                activity.currentTitle.setTitle(data.get(index).getBoxTitle());
                activity.currentTitle.setPosition(position);
                // 前三名使用不同的背景色
                activity.currentTitle.setBackgroundResource(position == 1 ? R.drawable.bg_ff4e4e_4
                        : position == 2 ? R.drawable.bg_ff964e_4 : position == 3 ? R.drawable.bg_ffc64e_4 : R.drawable.bg_c3c3c3_4);
                activity.titleList.add(activity.currentTitle);
            }
            // The adapter is attached before setData, and its click listener is set last, using
            // the full data list.
            activity.binding.header.rankRecyclerView.setAdapter(adapter);
            adapter.setData(activity.titleList);
            adapter.itemClickListener = new SearchResultItemClick(activity, data);
            // When no "HORIZONTAL" ad is returned, the ad layout's visibility is not changed.
            AdInfoBean adWeight = AdUtils.getInstance().getAdWeight("HORIZONTAL");
            if (adWeight != null) {
                activity.binding.header.adLayout.setVisibility(View.VISIBLE);
                RelativeLayout layout = activity.binding.header.adLayout.findViewById(R.id.rl_ad);
                ImageView view = activity.binding.header.adLayout.findViewById(R.id.iv_ad_cover);
                ViewGroup.LayoutParams layoutParams = layout.getLayoutParams();
                // The ad container's height is recalculated from the current window width on each
                // reply.
                layoutParams.height = StringHelper.calcHeight(20, UiUtils.getWindowWidth(), 120, 340);
                layout.setLayoutParams(layoutParams);
                if (adWeight.getAdImage() != null) {
                    // The image URL is the stored "domain" string with the ad's image path
                    // appended. Without an image, a default rounded image with the same radius of
                    // 8 is loaded.
                    ImageLoader.loadRoundedImage(SpUtils.getInstance().getString("domain") + adWeight.getAdImage(), 8, view);
                } else {
                    ImageLoader.loadRoundedDefault(8, view);
                }
                layout.setOnClickListener(new AdClickListener(activity, adWeight));
            }
        }
    }
}
