/*
 * Handles taps on the sub-views of a search result post by view id. The avatar opens the author's
 * home screen. Follow and praise go through the fragment's action helper and then refresh that
 * row. Share opens the share screen.
 */
package app.community.listeners;

import android.content.Intent;
import android.view.View;

import com.androidjks.xb.app.R;
import com.miveza.mh.bean.PostBean;
import com.miveza.mh.ui.community.adapter.CommunityPostAdapter;
import com.miveza.mh.ui.community.fragment.SearchPostFragment;
import com.miveza.mh.ui.home.BloggerUserHomeActivity;
import com.miveza.mh.ui.mine.activity.ShareActivity;

public final class SearchPostActionListener implements CommunityPostAdapter.OnPostActionListener {
    public final SearchPostFragment fragment;

    public SearchPostActionListener(SearchPostFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAction(View view, PostBean postBean, int position) {
        // The tapped position is stored first for every tap, including ids that match no branch
        // below.
        fragment.position = position;
        int id = view.getId();
        if (id == R.id.avatarView) {
            Intent intent = new Intent(fragment.getActivity(), BloggerUserHomeActivity.class);
            intent.putExtra("userId", postBean.getUserId());
            fragment.startActivity(intent);
        } else if (id == R.id.followView) {
            fragment.actionHelper.follow(postBean);
            // Passing payload 0 asks the adapter for a partial rebind of this row only.
            fragment.adapter.notifyItemChanged(position, 0);
        } else if (id == R.id.praiseView) {
            fragment.actionHelper.praise(postBean);
            fragment.adapter.notifyItemChanged(position, 0);
        } else if (id == R.id.shareView) {
            // Share passes no post data to the share screen.
            fragment.startActivity(new Intent(fragment.getActivity(), ShareActivity.class));
        }
    }
}
