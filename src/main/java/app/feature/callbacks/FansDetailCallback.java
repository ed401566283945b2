/*
 * Fills the fan-group header of the activity from a detail response: logo, name, counts,
 * announcement and cover go into its view binding, and the join button is shown or hidden by
 * membership. Nothing changes unless the code is 200 and the nested bean is non-null.
 */
package app.feature.callbacks;

import android.view.View;

import com.lorretec.lv.base.http.BaseRes;
import com.lorretec.lv.base.utils.SpUtils;
import com.miveza.mh.bean.FansDetailsBean;
import com.miveza.mh.bean.FansDetailsData;
import com.miveza.mh.ui.feature.FansActivity;

import app.common.image.ImageLoader;
import com.lorretec.lv.base.http.callback.LvHttpCallback;

public class FansDetailCallback extends LvHttpCallback<BaseRes<FansDetailsData>> {
    /**
     * Activity whose binding receives every value set here.
     */
    public final FansActivity activity;

    public FansDetailCallback(FansActivity activity, String tag) {
        super(tag);
        this.activity = activity;
    }

    @Override
    public void onLvSuccess(BaseRes<FansDetailsData> res) {
        if (200 == res.getCode()) {
            FansDetailsBean fansDetailsBean = res.getData().getData();
            if (fansDetailsBean != null) {
                // Image paths in the bean are relative, so the stored "domain" preference is
                // prefixed to build the full URL.
                ImageLoader.loadImage(SpUtils.getInstance().getString("domain") + fansDetailsBean.getGroupLogo(), activity.binding.ivGroupLogo);
                // The leading "" makes a null name show as the text "null" instead of throwing.
                activity.binding.tvGroupName.setText("" + fansDetailsBean.getGroupName());
                // For 12 works and 340 fans this reads "12作品 ｜ 340粉丝".
                activity.binding.tvGroupCount.setText("" + fansDetailsBean.getExclusiveNum() + "作品 ｜ " + fansDetailsBean.getFansGroupNum() + "粉丝");
                activity.binding.tvGroupAnno.setText("" + fansDetailsBean.getGroupAnno());
                // Cover uses the fading loader; the 2 and 1500 arguments go straight to it.
                ImageLoader.loadImageFaded(SpUtils.getInstance().getString("domain") + fansDetailsBean.getCoverImg(), 2, activity.binding.ivCover, 1500);
                // members don't see the join button
                if (fansDetailsBean.isFansMember()) {
                    activity.binding.btnJoin.setVisibility(View.GONE);
                } else {
                    activity.binding.btnJoin.setVisibility(View.VISIBLE);
                }
            }
        }
    }
}
