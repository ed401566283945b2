/*
 * Toggles the favorite state of a photo set on the details screen. It flips the activity's
 * favorite flag and updates the count, number text and icon locally. It then POSTs the picture id
 * and new state to /api/portray/favoritePicture with a callback that ignores the reply. The id
 * comes from the response captured when the listener was attached.
 */
package app.feature.callbacks;

import android.view.View;

import com.androidjks.xb.d1693224305748200505.R;
import com.lorretec.lv.base.http.BaseRes;
import com.lorretec.lv.base.utils.ToastUtils;
import com.lorretec.lv.base.utils.UiUtils;
import com.miveza.mh.bean.photo.PhotoDetailsBean;
import com.miveza.mh.ui.feature.PhotoDetailsActivity;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.request.PostRequest;
import com.lorretec.lv.base.http.AppConfig;
import com.lorretec.lv.base.http.HttpParams;
import com.lorretec.lv.base.http.callback.LvHttpCallback;

import org.json.JSONObject;

public class PhotoFavoriteClickListener implements View.OnClickListener {

    private final PhotoDetailsLoadCallback callback;
    private final BaseRes<PhotoDetailsBean> response;

    public PhotoFavoriteClickListener(PhotoDetailsLoadCallback callback, BaseRes<PhotoDetailsBean> response) {
        this.callback = callback;
        this.response = response;
    }

    @Override
    public void onClick(View v) {
        // Taps rejected by isFastClick leave both local state and the server untouched.
        if (callback.activity.isFastClick()) {
            return;
        }
        // The flag flips first, so the count, icon and request all use the new state.
        callback.activity.favorite = !callback.activity.favorite;
        if (callback.activity.favorite) {
            // Adding a favorite increments the count; for example, 9 becomes 10 and a success
            // toast is shown.
            callback.activity.favoritesNum = callback.activity.favoritesNum + 1;
            callback.activity.binding.collectNum.setText(UiUtils.num2str(callback.activity.favoritesNum));
            ToastUtils.getInstance().showCorrect("收藏成功");
            callback.activity.binding.collectIcon.setImageResource(R.drawable.ic_manga_collect_ok);
        } else {
            // Removing a favorite never takes the count below 0: 5 becomes 4, while 0 stays 0.
            if (callback.activity.favoritesNum > 0) {
                callback.activity.favoritesNum = callback.activity.favoritesNum - 1;
            }
            callback.activity.binding.collectNum.setText(UiUtils.num2str(callback.activity.favoritesNum));
            callback.activity.binding.collectIcon.setImageResource(R.drawable.ic_manga_collect);
        }

        // Report the new favorite state to the server
        PhotoDetailsActivity activity = callback.activity;
        // The id is read from the response stored at construction; PhotoDetailsLoadCallback passes
        // that response only after checking that both data levels are non-null.
        int portrayPicId = response.getData().getData().getPortrayPicId();
        boolean favorite = callback.activity.favorite;
        String url = AppConfig.ApiConfig.baseUrl + "/api/portray/favoritePicture";
        // The values go into the HttpParams instance, while the body is read from the static
        // HttpParams.json.
        HttpParams params = HttpParams.getInstance();
        params.put("portrayPicId", portrayPicId);
        params.put("favorite", favorite);
        JSONObject json = HttpParams.json;
        LvHttpCallback<BaseRes> requestCallback = new PhotoDetailsNoopCallback(activity, "");
        // The request is tagged and keyed by URL plus body, then sent as JSON with NO_CACHE, so
        // each toggle reaches the network.
        PostRequest request = (PostRequest) new PostRequest<>(url).tag(requestCallback.getTag());
        ((PostRequest) ((PostRequest) ((PostRequest) request.cacheKey(url + "_" + json)).upJson(json))
                .cacheMode(CacheMode.NO_CACHE)).execute(requestCallback);
    }
}
