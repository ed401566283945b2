/*
 * Toggles following of a model on the girl detail screen. The activity's following flag is flipped
 * first, and the button text and background are updated to match, with a toast when following. A
 * POST to /api/portray/attentionModel then sends the model id and the new state, and
 * GirlFollowCallback handles the reply. The screen changes before the server answers.
 */
package app.feature.callbacks;

import android.view.View;

import com.androidjks.xb.d1693224305748200505.R;
import com.lorretec.lv.base.utils.ToastUtils;
import com.miveza.mh.bean.photo.PhotoGirlData;
import com.miveza.mh.ui.feature.GirlDetailActivity;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.request.PostRequest;
import com.lorretec.lv.base.http.AppConfig;
import com.lorretec.lv.base.http.HttpParams;
import com.lorretec.lv.base.http.callback.LvHttpCallback;

import org.json.JSONObject;

public class GirlFollowClickListener implements View.OnClickListener {

    private final GirlDetailLoadCallback callback;
    private final PhotoGirlData.PhotoGirl girl;

    public GirlFollowClickListener(GirlDetailLoadCallback callback, PhotoGirlData.PhotoGirl girl) {
        this.callback = callback;
        this.girl = girl;
    }

    @Override
    public void onClick(View v) {
        // Taps rejected by the activity's isFastClick check change neither the flag nor the
        // server.
        if (callback.activity.isFastClick()) {
            return;
        }
        // The flag flips before the UI update and the request, so both use the new value. For
        // example, false becomes true, the button shows the followed text and style, and attention
        // true is sent.
        callback.activity.following = !callback.activity.following;
        if (callback.activity.following) {
            callback.activity.binding.followButton.setText("已关注");
            callback.activity.binding.followButton.setBackgroundResource(R.drawable.bg_manga_collect);
            ToastUtils.getInstance().showCorrect("关注成功");
        } else {
            callback.activity.binding.followButton.setText("关注");
            callback.activity.binding.followButton.setBackgroundResource(R.drawable.bg_ff2600_20);
        }

        // Report the new follow state to the server
        GirlDetailActivity activity = callback.activity;
        int modelId = girl.getModelId();
        boolean following = callback.activity.following;
        String url = AppConfig.ApiConfig.baseUrl + "/api/portray/attentionModel";
        // The values go into the HttpParams instance, while the request body is read from the
        // static HttpParams.json.
        HttpParams params = HttpParams.getInstance();
        params.put("modelId", modelId);
        params.put("attention", following);
        JSONObject json = HttpParams.json;
        LvHttpCallback requestCallback = new GirlFollowCallback(activity, "");
        // The request is tagged with the callback's tag and keyed by URL plus body. It is sent as
        // JSON with NO_CACHE, so every toggle goes to the network.
        PostRequest request = (PostRequest) new PostRequest<>(url).tag(requestCallback.getTag());
        ((PostRequest) ((PostRequest) ((PostRequest) request.cacheKey(url + "_" + json)).upJson(json))
                .cacheMode(CacheMode.NO_CACHE)).execute(requestCallback);
    }
}
