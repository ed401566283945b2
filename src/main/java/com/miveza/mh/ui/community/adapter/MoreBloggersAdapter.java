/*
 * Binds blogger rows into item_more_blogger with an avatar, a nickname, and a follow label whose
 * text and color come from getAttention. It sets no click handlers, so following is left to the
 * host.
 */
package com.miveza.mh.ui.community.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.androidjks.xb.d1693224305748200505.R;
import com.lorretec.lv.base.bean.Blogger;
import com.lorretec.lv.base.recycler.BaseRecyclerAdapter;
import com.lorretec.lv.base.recycler.BaseRecyclerHolder;

import app.common.image.ImageLoader;

/**
 * Blogger rows: avatar, nickname and whether the user follows the blogger.
 */
public class MoreBloggersAdapter extends BaseRecyclerAdapter<Blogger, BaseRecyclerHolder> {

    @Override
    public void onBindItem(BaseRecyclerHolder holder, int position) {
        Blogger blogger = data.get(position);
        View v = holder.itemView;
        ImageLoader.loadImage((ImageView) v.findViewById(R.id.avatarView), blogger.getLogo());
        ((TextView) v.findViewById(R.id.nameView)).setText(blogger.getNickName());
        TextView follow = v.findViewById(R.id.followView);
        // Uses the same labels and colors as CommunityPostAdapter's follow view: translucent white
        // when followed, green otherwise.
        follow.setText(blogger.getAttention() ? R.string.label_followed : R.string.label_follow);
        follow.setTextColor(blogger.getAttention() ? 0x99FFFFFF : 0xFF4FB035);
    }

    @NonNull
    @Override
    public BaseRecyclerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseRecyclerHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_more_blogger, parent, false));
    }
}
