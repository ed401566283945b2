/*
 * Uses each message's adType as its view type, so type 1 inflates item_message_ad and every other
 * type inflates item_message. onBindItem then fills either the ad cover and click, or the sender's
 * avatar, name, text and time. Both branches rely on the layout that onCreateViewHolder picked for
 * the same adType.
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
import com.miveza.mh.bean.MessageBean;

import app.common.image.ImageLoader;
import app.community.adapters.RenewAdClickListener;

/**
 * Message rows (avatar, name, text, time); rows of adType 1 show the ad, which opens on a tap.
 */
public class MessageAdapter extends BaseRecyclerAdapter<MessageBean, BaseRecyclerHolder> {

    @Override
    public int getItemViewType(int position) {
        // Returning adType directly gives each distinct adType its own recycling pool, so a holder
        // is reused only for rows of the same type.
        return data.get(position).getAdType();
    }

    @Override
    public void onBindItem(BaseRecyclerHolder holder, int position) {
        MessageBean bean = data.get(position);
        View v = holder.itemView;
        if (bean.getAdType() == 1) {
            v.findViewById(R.id.view).setVisibility(View.GONE);
            ImageLoader.loadImage((ImageView) v.findViewById(R.id.adCoverView), bean.getAdInfo().getAdImage());
            // The listener is set on every bind, so a recycled ad row opens the ad of the row it
            // now shows.
            v.findViewById(R.id.adView).setOnClickListener(view -> RenewAdClickListener.openAd(view, bean.getAdInfo(), null));
        } else {
            ImageLoader.loadImage((ImageView) v.findViewById(R.id.avatarView), bean.getLogo());
            ((TextView) v.findViewById(R.id.nameView)).setText(bean.getNickName());
            ((TextView) v.findViewById(R.id.contentText)).setText(bean.getContent());
            ((TextView) v.findViewById(R.id.timeView)).setText(bean.getCreatedAt());
        }
    }

    @NonNull
    @Override
    public BaseRecyclerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only 1 picks the ad layout; any other adType, such as 0 or 2, gets the plain message
        // row.
        int layout = viewType == 1 ? R.layout.item_message_ad : R.layout.item_message;
        return new BaseRecyclerHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
    }
}
