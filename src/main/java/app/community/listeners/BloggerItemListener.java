/*
 * Item-click listener for the blogger list of BloggerMoreFragment that starts
 * BloggerUserHomeActivity with the tapped blogger's user id.
 */
package app.community.listeners;

import android.content.Intent;
import android.view.View;

import com.lorretec.lv.base.listener.ItemClickListener;
import com.miveza.mh.ui.community.fragment.BloggerMoreFragment;
import com.miveza.mh.ui.home.BloggerUserHomeActivity;

/**
 * Row tap: opens the blogger's home.
 */
public final class BloggerItemListener implements ItemClickListener {
    public final BloggerMoreFragment fragment;

    public BloggerItemListener(BloggerMoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        // Nothing happens while fragment.isOnClick() returns true.
        if (!fragment.isOnClick()) {
            Intent intent = new Intent(fragment.getActivity(), BloggerUserHomeActivity.class);
            // position indexes the fragment's adapter, so it must match the adapter's current
            // data.
            intent.putExtra("userId", fragment.adapter.getItem(position).getUserId());
            fragment.startActivity(intent);
        }
    }
}
