/*
 * Handles the check-in reward exchange button on the task page. For a VIP check-in it restyles the
 * button, posts to the sign-in exchange endpoint with caching off, and lets a TaskExchangeCallback
 * handle the reply. It then makes the button unclickable so it cannot send a second request. For a
 * non-VIP check-in it shows a membership dialog instead.
 */
package app.home.handlers;

import android.view.View;

import com.lorretec.lv.base.http.callback.LvHttpCallback;
import com.lorretec.lv.base.http.AppConfig.ApiConfig;
import app.common.util.StringHelper;

import com.androidjks.xb.d1693224305748200505.R;
import com.miveza.mh.bean.TaskCheckinBean;
import com.miveza.mh.databinding.FragmentTaskBinding;
import com.miveza.mh.ui.home.TaskFragment;
import com.miveza.mh.utils.FastDialogUtils;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.request.PostRequest;

import java.util.Objects;

public final class TaskCheckinExchangeListener implements View.OnClickListener {
    public final TaskFragment fragment;
    public final TaskCheckinBean checkinBean;

    public TaskCheckinExchangeListener(TaskFragment fragment, TaskCheckinBean checkinBean) {
        this.fragment = fragment;
        this.checkinBean = checkinBean;
    }

    @Override
    public final void onClick(View view) {
        TaskFragment fragment = this.fragment;
        TaskCheckinBean checkinBean = this.checkinBean;
        Objects.requireNonNull(fragment);
        if (checkinBean.isVip()) {
            ((FragmentTaskBinding) fragment.binding).btnExchange.setBackgroundResource(R.drawable.bg_1affffff_10_20);
            // The full URL is the API base URL followed by "/api/signIn/exchange"; the same string
            // is also the request's cache key.
            String url = StringHelper.buildUrl(ApiConfig.baseUrl, new StringBuilder(), "/api/signIn/exchange");
            // The callback's tag goes on the request, which ties the request to this callback.
            LvHttpCallback callback = new TaskExchangeCallback(fragment);
            ((PostRequest) ((PostRequest) ((PostRequest) new PostRequest<>(url).cacheKey(url)).tag(callback.getTag()))
                    .cacheMode(CacheMode.NO_CACHE)).execute(callback);
            ((FragmentTaskBinding) fragment.binding).btnExchange.setClickable(false);
        } else {
            // For non-members no request is sent, and the button keeps its style and stays
            // clickable.
            FastDialogUtils.getInstance().createVipDialog(fragment.getActivity(), "领取失败", "您还不是会员，购买会员即可领取", "开通会员");
        }
    }
}
