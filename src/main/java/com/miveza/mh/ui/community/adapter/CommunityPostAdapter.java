/*
 * Binds post rows and forwards taps on four views to one listener, together with the bean and its
 * adapter position; the listener tells the taps apart by view id. A full bind sets the avatar,
 * name and text, then the follow and praise state. A bind with any payload runs only bindState, so
 * callers can refresh after a toggle without reloading the avatar.
 */
package com.miveza.mh.ui.community.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.androidjks.xb.d1693224305748200505.R;
import com.lorretec.lv.base.recycler.BaseRecyclerAdapter;
import com.lorretec.lv.base.recycler.BaseRecyclerHolder;
import com.miveza.mh.bean.PostBean;

import java.util.List;

import app.common.image.ImageLoader;

/**
 * Post rows. Taps on the avatar, follow, praise and share views go to onPostActionListener; a
 * payload (0) rebinds only the follow and praise state.
 */
public class CommunityPostAdapter extends BaseRecyclerAdapter<PostBean, BaseRecyclerHolder> {

    public OnPostActionListener onPostActionListener;

    public interface OnPostActionListener {
        void onAction(View view, PostBean bean, int position);
    }

    @NonNull
    @Override
    public BaseRecyclerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BaseRecyclerHolder holder = new BaseRecyclerHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_community_post, parent, false));
        // One listener per holder reads the position at tap time rather than at creation, because
        // the holder is reused for other rows.
        View.OnClickListener action = view -> {
            // Taps are ignored while no listener is set.
            if (onPostActionListener != null) {
                int position = holder.getBindingAdapterPosition();
                onPostActionListener.onAction(view, data.get(position), position);
            }
        };
        for (int id : new int[]{R.id.avatarView, R.id.followView, R.id.praiseView, R.id.shareView}) {
            holder.itemView.findViewById(id).setOnClickListener(action);
        }
        return holder;
    }

    @Override
    public void onBindItem(BaseRecyclerHolder holder, int position) {
        PostBean bean = data.get(position);
        View v = holder.itemView;
        ImageLoader.loadImage((ImageView) v.findViewById(R.id.avatarView), bean.getLogo());
        ((TextView) v.findViewById(R.id.nameText)).setText(bean.getNickName());
        ((TextView) v.findViewById(R.id.contentText)).setText(bean.getContent());
        bindState(v, bean);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseRecyclerHolder holder, int position, @NonNull List<Object> payloads) {
        // Empty payloads mean a full rebind through the two-argument onBindViewHolder. Any
        // payload, such as the 0 from PostDetailActivity, refreshes only follow and praise.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            bindState(holder.itemView, data.get(position));
        }
    }

    private void bindState(View v, PostBean bean) {
        TextView follow = v.findViewById(R.id.followView);
        follow.setText(bean.isAttention() ? R.string.label_followed : R.string.label_follow);
        // Colors are ARGB ints: translucent white when followed, green when not.
        follow.setTextColor(bean.isAttention() ? 0x99FFFFFF : 0xFF4FB035);
        TextView praise = v.findViewById(R.id.praiseView);
        // For example, likeNum 12 shows 赞 12.
        praise.setText("赞 " + bean.getLikeNum());
        praise.setTextColor(bean.isLike() ? 0xFFFF5A7A : 0x99FFFFFF);
    }
}
