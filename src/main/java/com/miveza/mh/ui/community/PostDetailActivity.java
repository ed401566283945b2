/*
 * Loads one post by id into a single-row CommunityPostAdapter and routes the row's taps. The
 * avatar opens the blogger's home and share opens ShareActivity. Follow and praise go through
 * PostActionHelper, which changes the bean before its request is sent. After each follow or praise
 * the row's state is rebound and the result intent is replaced, so the caller receives the last
 * state when this screen finishes.
 */
package com.miveza.mh.ui.community;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.androidjks.xb.d1693224305748200505.R;
import com.lorretec.lv.base.http.AppConfig;
import com.lorretec.lv.base.http.BaseRes;
import com.lorretec.lv.base.http.callback.LvHttpCallback;
import com.lorretec.lv.base.ui.BaseActivity;
import com.lorretec.lv.base.utils.NetUtil;
import com.lzy.okgo.request.GetRequest;
import com.miveza.mh.bean.PostBean;
import com.miveza.mh.databinding.ActivityPostDetailBinding;
import com.miveza.mh.ui.community.adapter.CommunityPostAdapter;
import com.miveza.mh.ui.home.BloggerUserHomeActivity;
import com.miveza.mh.ui.mine.activity.ShareActivity;

import java.util.Collections;

/**
 * One post ("dynamicId"). A follow or praise here is returned as RESULT_OK with the post's new
 * "attention", "like" and "likeNum".
 */
public class PostDetailActivity extends BaseActivity<ActivityPostDetailBinding> {

    public final PostActionHelper actionHelper = new PostActionHelper();
    public CommunityPostAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_post_detail;
    }

    @Override
    public void initView() {
        binding.backView.setOnClickListener(v -> finish());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CommunityPostAdapter();
        adapter.onPostActionListener = (view, bean, position) -> {
            int id = view.getId();
            if (id == R.id.avatarView) {
                startActivity(new Intent(this, BloggerUserHomeActivity.class).putExtra("userId", bean.getUserId()));
            } else if (id == R.id.shareView) {
                startActivity(new Intent(this, ShareActivity.class));
            } else {
                // Any tapped view other than the avatar and share is follow or praise, since the
                // adapter wires only those four views.
                if (id == R.id.followView) {
                    actionHelper.follow(bean);
                } else {
                    actionHelper.praise(bean);
                }
                // The non-empty payload makes CommunityPostAdapter rebind only the follow and
                // praise state, leaving the avatar and text alone.
                adapter.notifyItemChanged(position, 0);
                // Replaced on every action, so only the latest state reaches the caller. It
                // reflects the local toggle even when the server later replies with an error.
                setResult(RESULT_OK, new Intent().putExtra("attention", bean.isAttention())
                        .putExtra("like", bean.isLike()).putExtra("likeNum", bean.getLikeNum()));
            }
        };
        binding.recyclerView.setAdapter(adapter);
        // Retry reloads through the same path, including the network check.
        binding.statusLayout.setOnRetryListener(v -> loadPost());
        loadPost();
    }

    private void loadPost() {
        // With no network this shows the no-network state and sends nothing; retry is the way
        // back.
        if (!NetUtil.isNetworkAvailable()) {
            binding.statusLayout.showNoNet();
            return;
        }
        // dynamicId defaults to 0 when the intent lacks it.
        String url = AppConfig.ApiConfig.baseUrl + "/api/community/dynamic/detail?dynamicId=" + getIntent().getIntExtra("dynamicId", 0);
        new GetRequest<BaseRes<PostBean>>(url).tag("postDetail").execute(new LvHttpCallback<BaseRes<PostBean>>("postDetail") {
            @Override
            public void onLvSuccess(BaseRes<PostBean> res) {
                if (res.getCode() == 200) {
                    binding.statusLayout.hideLoading();
                    // The single post becomes a one-item list, so position is always 0 in the
                    // action listener.
                    adapter.setData(Collections.singletonList(res.getData()));
                } else {
                    // Any non-200 code shows the error state, from which retry can reload.
                    binding.statusLayout.showError();
                }
            }
        });
    }
}
