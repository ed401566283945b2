/*
 * Fills PhotoDetailsActivity from a photo details response. The domain and image list go into the
 * activity's adapter, and the page indicator starts at the first image. Favorite state and count
 * are copied to the activity and shown on the collect icon and number. The collect button then
 * gets a PhotoFavoriteClickListener bound to this response.
 */
package app.feature.callbacks;

import com.androidjks.xb.d1693224305748200505.R;
import com.lorretec.lv.base.http.BaseRes;
import com.lorretec.lv.base.utils.UiUtils;
import com.miveza.mh.bean.photo.PhotoDetailsBean;
import com.miveza.mh.ui.feature.PhotoDetailsActivity;
import com.miveza.mh.ui.feature.adapter.PhotoDetailsAdapter;
import com.lorretec.lv.base.http.callback.LvHttpCallback;

public class PhotoDetailsLoadCallback extends LvHttpCallback<BaseRes<PhotoDetailsBean>> {

    public final PhotoDetailsActivity activity;

    public PhotoDetailsLoadCallback(PhotoDetailsActivity activity, String tag) {
        super(tag);
        this.activity = activity;
    }

    @Override
    public void onLvSuccess(BaseRes<PhotoDetailsBean> response) {
        // The update runs only when the code is 200 and both data levels are non-null; otherwise
        // the screen is left unchanged.
        if (response.getCode() == 200 && response.getData() != null && response.getData().getData() != null) {
            activity.adapter.domain = response.getData().getDomain();
            PhotoDetailsAdapter adapter = activity.adapter;
            adapter.data = response.getData().getData().getImgList();
            adapter.notifyDataSetChanged();
            // The indicator shows 1 over the list size; for example, 12 images give "1/12".
            activity.binding.setPageIndicator("1/" + response.getData().getData().getImgList().size());
            // These activity fields hold the state that PhotoFavoriteClickListener later flips and
            // counts.
            activity.favorite = response.getData().getData().getFavorite();
            activity.favoritesNum = response.getData().getData().getFavoritesNum();
            if (activity.favorite) {
                activity.binding.collectIcon.setImageResource(R.drawable.ic_manga_collect_ok);
            } else {
                activity.binding.collectIcon.setImageResource(R.drawable.ic_manga_collect);
            }
            activity.binding.collectNum.setText(UiUtils.num2str(activity.favoritesNum));
            // The listener is attached only after a successful load, so the collect button has no
            // handler before data arrives.
            activity.binding.collectButton.setOnClickListener(new PhotoFavoriteClickListener(this, response));
        }
    }
}
