/*
 * Fills the online detail screen when an EngagementBean arrives. It puts the certification video's
 * first cover in front of the background images, shows the unlock price and defaults an empty
 * service time. It then gives the images to the photo adapter, binds the bean, sets the image
 * index label and stores the bean on the activity, where the gold-pay and contact callbacks read
 * it, before hiding the loading state.
 */
package app.home.handlers;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.lorretec.lv.base.bean.LocalVideoBean;
import com.miveza.mh.bean.EngagementBean;
import com.miveza.mh.databinding.ActivityOnlineDetailBinding;
import com.miveza.mh.ui.community.adapter.PhotoAdapter;
import com.miveza.mh.ui.home.OnlinePlayDetailActivity;

import java.util.List;

final public class DetailBeanObserver implements Observer {
    public final OnlinePlayDetailActivity activity;
    public DetailBeanObserver(OnlinePlayDetailActivity activity){this.activity = activity;}

    @Override
    public void onChanged(Object value) {
        OnlinePlayDetailActivity activity = this.activity;
        EngagementBean bean = (EngagementBean) value;
        LocalVideoBean video = bean.getCertVideo();
        // The cover goes in at index 0, so it becomes page 1 of the photo list. A missing or empty
        // cover list, or a null first URL, leaves the images unchanged.
        if (video != null) {
            List<String> coverImg = video.coverImg;
            if (coverImg != null && coverImg.size() > 0) {
                String url = coverImg.get(0);
                if (url != null) {
                    bean.getBgImgs().add(0, new LocalVideoBean(url, bean.getCertVideo().url, "1"));
                }
            }
        }
        ((ActivityOnlineDetailBinding) activity.getMBinding()).tvUnlockGold.setText(bean.getUnlockGold() + "金币");
        if (TextUtils.isEmpty(bean.getServiceTime())) {
            bean.setServiceTime("全天");
        }
        ((PhotoAdapter) activity.photoAdapterLazy.getValue()).setDatas(bean.getBgImgs());
        activity.getMBinding().setBean(bean);
        TextView textView = ((ActivityOnlineDetailBinding) activity.getMBinding()).tvImageIndex;
        List<LocalVideoBean> bgImgs = bean.getBgImgs();
        Integer num = null;
        if (bgImgs != null) {
            num = bgImgs.size();
        }
        // With three images the label reads 1/3, which is why the index label starts at the first
        // page.
        textView.setText("1/" + num);
        activity.engagementBean = bean;
        ((ActivityOnlineDetailBinding) activity.getMBinding()).statusLayout.hideLoading();
    }
}
