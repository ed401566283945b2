/*
 * Opens a tapped search result post. A post with a positive video id goes to the video player, and
 * any other post goes to the post detail screen, which is started for a result.
 */
package app.community.listeners;

import android.content.Intent;
import android.view.View;

import com.miveza.mh.ui.community.PostDetailActivity;
import com.miveza.mh.ui.community.fragment.SearchPostFragment;
import com.miveza.mh.ui.home.VideoPlayActivity;

import com.lorretec.lv.base.listener.ItemClickListener;

public final class SearchPostItemClickListener implements ItemClickListener {
    public final SearchPostFragment fragment;

    public SearchPostItemClickListener(SearchPostFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(View view, int position) {
        if (!fragment.isOnClick()) {
            // The position is stored so later handling in the fragment knows which row was opened.
            fragment.position = position;
            // A video id of 0 or below means there is no video, so for example id 0 takes the
            // detail branch.
            if (fragment.adapter.getItem(position).getVideoId() > 0) {
                Intent intent = new Intent(fragment.getActivity(), VideoPlayActivity.class);
                intent.putExtra("videoId", fragment.adapter.getItem(position).getVideoId());
                fragment.startActivity(intent);
            } else {
                Intent intent = new Intent(fragment.getActivity(), PostDetailActivity.class);
                intent.putExtra("dynamicId", fragment.adapter.getItem(position).getDynamicId());
                // Request code 10001 lets the fragment recognise the result coming back from the
                // detail screen.
                fragment.startActivityForResult(intent, 10001);
            }
        }
    }
}
