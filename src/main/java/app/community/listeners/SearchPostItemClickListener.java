package app.community.listeners;

import android.content.Intent;
import android.view.View;

import com.miveza.mh.bean.PostBean;
import com.miveza.mh.ui.community.PostDetailActivity;
import com.miveza.mh.ui.community.fragment.SearchPostFragment;
import com.miveza.mh.ui.home.VideoPlayActivity;

import com.lorretec.lv.base.listener.ItemClickListener;

public final class SearchPostItemClickListener implements ItemClickListener {
    public final SearchPostFragment fragment;

    public SearchPostItemClickListener(SearchPostFragment searchPostFragment) {
        this.fragment = searchPostFragment;
    }

    @Override // lv.base.core.common.listener.ItemClickListener
    public final void onItemClick(View view, int i) {
        SearchPostFragment fragment = this.fragment;
        // Runs only when isOnClick returns false.
        if (!fragment.isOnClick()) {
            // The clicked position is stored on the fragment before either screen is opened.
            fragment.position = i;
            // A positive videoId opens the video player; zero or negative opens the post detail.
            if (((PostBean) fragment.adapter.getItem(i)).getVideoId() > 0) {
                Intent intent = new Intent(fragment.getActivity(), VideoPlayActivity.class);
                intent.putExtra("videoId", ((PostBean) fragment.adapter.getItem(i)).getVideoId());
                fragment.startActivity(intent);
            } else {
                Intent intent2 = new Intent(fragment.getActivity(), PostDetailActivity.class);
                intent2.putExtra("dynamicId", ((PostBean) fragment.adapter.getItem(i)).getDynamicId());
                // Only the detail screen is started for a result, with request code 10001; the
                // video player returns no result here.
                fragment.startActivityForResult(intent2, 10001);
            }
        }
    }
}
