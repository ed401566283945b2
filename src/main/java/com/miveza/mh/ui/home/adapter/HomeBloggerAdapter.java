/*
 * Shows bloggers as avatar-and-name cards; a tap on a card opens BloggerUserHomeActivity with that
 * blogger's user id. The click throttle fields belong to the adapter, not the holder, so all cards
 * share one 1000 ms window. After a tap on one card, taps on any card are dropped until more than
 * a second has passed.
 */
package com.miveza.mh.ui.home.adapter;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.common.image.ImageLoader;

import com.androidjks.xb.d1693224305748200505.R;
import com.lorretec.lv.base.bean.Blogger;
import com.lorretec.lv.base.recycler.BaseRecyclerAdapter;
import com.lorretec.lv.base.recycler.BaseRecyclerHolder;
import com.miveza.mh.ui.home.BloggerUserHomeActivity;

import java.util.List;

//首页博主
public class HomeBloggerAdapter extends BaseRecyclerAdapter<Blogger, HomeBloggerAdapter.BloggerHolder> {

    public BloggerHolder inflateHolder(ViewGroup parent) {
        return new BloggerHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_blogger, parent, false));
    }

    @Override
    public BloggerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateHolder(parent);
    }

    @Override
    public void onBindItem(BloggerHolder holder, int position) {
        Blogger blogger = getItem(position);
        holder.bind(blogger);
    }

    @Override
    public void onBindViewHolder(@NonNull BloggerHolder holder, int position, @NonNull List<Object> payloads) {
        // An empty payload list means a full bind, which also hands over the adapter's item
        // listener and position. Any payload simply rebinds the blogger and leaves the listener
        // and position as they were.
        if (payloads.isEmpty()) {
            if (itemClickListener != null) {
                holder.itemClickListener = itemClickListener;
                holder.itemPosition = position;
            }
            onBindItem(holder, position);
        } else {
            holder.bind(getItem(position));
        }
    }

    //防抖
    public boolean throttleEnabled = true;
    public long lastClickTime;

    public class BloggerHolder extends BaseRecyclerHolder {
        public ImageView avatar;
        public TextView nameText;
        public LinearLayout rootLayout;

        public BloggerHolder(@NonNull View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.iv_head);
            nameText = itemView.findViewById(R.id.tv_name);
            rootLayout = itemView.findViewById(R.id.ll_root);
        }

        @SuppressLint("SetTextI18n")
        public void bind(Blogger blogger) {
            // The trailing + "" turns a null nickname into the text "null" instead of passing null
            // to setText.
            ImageLoader.loadHeadImage(blogger.getLogo(), avatar, 8);
            nameText.setText(blogger.getNickName() + "");
            // A fresh listener is set on every bind and captures the current blogger, so a
            // recycled card opens the blogger it now shows.
            rootLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 一秒内的重复点击不响应
                    long currentTimeMillis = System.currentTimeMillis();
                    long duration = currentTimeMillis - lastClickTime;
                    // Only an accepted tap moves lastClickTime, so a run of quick taps cannot keep
                    // pushing the window back. With throttleEnabled false, any tap with a
                    // non-negative gap gets through.
                    if (duration > 1000) {
                        lastClickTime = currentTimeMillis;
                    }
                    if (!(!throttleEnabled ? duration >= 0 : duration > 1000)) {
                        return;
                    }
                    Intent intent = new Intent(v.getContext(), BloggerUserHomeActivity.class);
                    intent.putExtra("userId", blogger.getUserId());
                    v.getContext().startActivity(intent);
                }
            });
        }
    }
}
