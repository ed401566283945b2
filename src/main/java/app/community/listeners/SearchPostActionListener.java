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

    public SearchPostActionListener(SearchPostFragment searchPostFragment) {
        this.fragment = searchPostFragment;
    }

    @Override // com.miveza.mh.ui.community.adapter.CommunityPostAdapter.OnPostActionListener
    public final void onAction(View view, PostBean postBean, int i) {
        SearchPostFragment searchPostFragment = this.fragment;
        // The position is recorded for every action, including view ids not handled below.
        searchPostFragment.position = i;
        int id2 = view.getId();
        if (id2 == R.id.avatarView) {
            Intent intent = new Intent(searchPostFragment.getActivity(), BloggerUserHomeActivity.class);
            intent.putExtra("userId", postBean.getUserId());
            searchPostFragment.startActivity(intent);
        } else if (id2 == R.id.followView) {
            // The payload 0 lets the adapter do a partial bind of this row instead of a full
            // rebind.
            searchPostFragment.actionHelper.follow(postBean);
            searchPostFragment.adapter.notifyItemChanged(i, 0);
        } else if (id2 == R.id.praiseView) {
            searchPostFragment.actionHelper.praise(postBean);
            searchPostFragment.adapter.notifyItemChanged(i, 0);
        } else if (id2 == R.id.shareView) {
            // Opens the share screen without passing the post.
            searchPostFragment.startActivity(new Intent(searchPostFragment.getActivity(), ShareActivity.class));
        }
    }
}
