/*
 * Fills the classify filter row from a label response. It prepends an entry with id 0 that starts
 * selected, hands the list to the adapter and then shows the row. A failed, null or empty response
 * leaves the row untouched.
 */
package app.feature.callbacks;

import android.view.View;

import com.lorretec.lv.base.bean.HomeLabelBean;
import com.lorretec.lv.base.bean.HomeLabelData;
import com.lorretec.lv.base.http.BaseRes;
import com.miveza.mh.ui.feature.FeatureFilterFragment;

import java.util.List;

import com.lorretec.lv.base.http.callback.LvHttpCallback;

public class FeatureFilterLabelCallback extends LvHttpCallback<BaseRes<HomeLabelBean>> {
    public final FeatureFilterFragment fragment;

    public FeatureFilterLabelCallback(FeatureFilterFragment fragment, String tag) {
        super(tag);
        this.fragment = fragment;
    }

    @Override
    public void onLvSuccess(BaseRes<HomeLabelBean> res) {
        if (fragment.binding == null) {
            return;
        }
        // With size() <= 0 rejected, the row is never shown holding only the prepended entry.
        if (res.getCode() != 200 || res.getData() == null || res.getData().getData() == null || res.getData().getData().size() <= 0) {
            return;
        }
        List<HomeLabelData> data = res.getData().getData();
        // preselected "all" entry at the head of the list
        HomeLabelData homeLabelData = new HomeLabelData();
        homeLabelData.setClassifyId(0);
        homeLabelData.setEditState(1);
        homeLabelData.setClassifyTitle("分类");
        // The entry is inserted into the response's own list, so 5 server labels become 6, with
        // the server labels moved to positions 1 to 5.
        data.add(0, homeLabelData);
        fragment.classifyAdapter.setData(data);
        // The row is made visible only after its data is set.
        fragment.classifyRecycler.setVisibility(View.VISIBLE);
    }
}
