/*
 * Binds meet-offer cards into item_hook_up. The cover is the first of the offer's background
 * images, and the info line joins age and city. The click handler is set once per holder when it
 * is created, and it looks up the offer at tap time.
 */
package com.miveza.mh.ui.community.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.androidjks.xb.d1693224305748200505.R;
import com.lorretec.lv.base.bean.LocalVideoBean;
import com.lorretec.lv.base.recycler.BaseRecyclerAdapter;
import com.lorretec.lv.base.recycler.BaseRecyclerHolder;
import com.miveza.mh.bean.EngagementBean;
import com.miveza.mh.ui.home.OnlinePlayDetailActivity;

import java.util.List;

import app.common.image.ImageLoader;

/**
 * Meet-user cards: first photo, nickname, age and city; a tap opens the offer's detail.
 */
public class HookUpAdapter extends BaseRecyclerAdapter<EngagementBean, BaseRecyclerHolder> {

    public OnItemActionListener onItemActionListener;

    /** Card actions; none is declared. */
    public interface OnItemActionListener {
    }

    @Override
    public void onBindItem(BaseRecyclerHolder holder, int position) {
        EngagementBean bean = data.get(position);
        View v = holder.itemView;
        List<LocalVideoBean> imgs = bean.getBgImgs();
        // A null or empty image list passes null to ImageLoader, so get(0) is never reached on an
        // empty list.
        ImageLoader.loadImage((ImageView) v.findViewById(R.id.coverView), imgs != null && imgs.size() > 0 ? imgs.get(0).url : null);
        ((TextView) v.findViewById(R.id.nameView)).setText(bean.getNickName());
        ((TextView) v.findViewById(R.id.infoView)).setText(bean.getAge() + "岁 " + bean.getCityName());
    }

    @NonNull
    @Override
    public BaseRecyclerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BaseRecyclerHolder holder = new BaseRecyclerHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hook_up, parent, false));
        // The position is read when tapped, because the holder is reused for other offers. The
        // offer id is sent under the "id" extra.
        holder.itemView.setOnClickListener(v -> v.getContext().startActivity(new Intent(v.getContext(), OnlinePlayDetailActivity.class)
                .putExtra("id", data.get(holder.getBindingAdapterPosition()).getId())));
        return holder;
    }
}
