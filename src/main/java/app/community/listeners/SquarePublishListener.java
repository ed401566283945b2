/*
 * Publishes the text typed in the square fragment. After an empty check it copies the text into
 * the fragment's release bean and shows the loading dialog. It then serialises the bean to JSON
 * and posts it to the message release endpoint. SquareMessageCallback closes the dialog and
 * reports the result.
 */
package app.community.listeners;

import android.text.TextUtils;
import android.view.View;

import com.lorretec.lv.base.utils.LogUtils;
import com.lorretec.lv.base.utils.ToastUtils;
import com.miveza.mh.App;
import com.miveza.mh.bean.ReleaseTopicBean;
import com.miveza.mh.ui.community.fragment.SquareFragment;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.request.PostRequest;

import app.common.util.StringHelper;
import com.lorretec.lv.base.http.AppConfig;
import com.lorretec.lv.base.http.callback.LvHttpCallback;

public final class SquarePublishListener implements View.OnClickListener {
    public final SquareFragment fragment;

    public SquarePublishListener(SquareFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        if (!fragment.isOnClick()) {
            String content = fragment.binding.content.getText().toString();
            // Empty input stops here, before the dialog appears, so no request is sent.
            if (TextUtils.isEmpty(content)) {
                ToastUtils.getInstance().showCorrect("请输入内容");
                return;
            }
            // The bean is the fragment's own instance, so the new content stays set on it after
            // this click.
            ReleaseTopicBean uploadBean = fragment.releaseBean;
            uploadBean.content = content;
            fragment.loadingDialog.show();
            String url = StringHelper.buildUrl(AppConfig.ApiConfig.baseUrl, new StringBuilder(), "/api/community/message/release");
            String json = App.jsonConverter.toJson(uploadBean);
            LogUtils.e("uploadBean===", json);
            LvHttpCallback callback = new SquareMessageCallback(fragment, "");
            // The request carries the callback's tag and a cache key made from the URL and the
            // JSON body.
            PostRequest params = (PostRequest) StringHelper.setCacheKey(url, "_", json, (PostRequest) new PostRequest(url).tag(callback.getTag()));
            params.upJson(json);
            // Caching is turned off, so every publish goes to the server.
            params.cacheMode(CacheMode.NO_CACHE).execute(callback);
        }
    }
}
