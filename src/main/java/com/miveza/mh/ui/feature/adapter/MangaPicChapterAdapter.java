/*
 * Chapter list of the manga reader. Each row shows a chapter title, and the row whose chapter id
 * equals selectedChapterId is coloured differently.
 */
package com.miveza.mh.ui.feature.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lorretec.lv.base.recycler.BaseRecyclerAdapter;
import com.lorretec.lv.base.recycler.BaseRecyclerHolder;
import com.miveza.mh.R;
import com.miveza.mh.bean.manga.MangaInfoBean;

/**
 * Chapter row of the manga reader; the chapter being read is green.
 */
public class MangaPicChapterAdapter extends BaseRecyclerAdapter<MangaInfoBean.ChapterBean, BaseRecyclerHolder> {

    /**
     * Public field set by the owner. Changing it does not refresh rows by itself, so the owner has
     * to notify the adapter for the colour to move.
     */
    public int selectedChapterId;

    @NonNull
    @Override
    public BaseRecyclerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseRecyclerHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_manga_chapter, parent, false));
    }

    @Override
    public void onBindItem(BaseRecyclerHolder holder, int position) {
        TextView text = (TextView) holder.itemView;
        text.setText(getItem(position).getTitle());
        // A matching id gives opaque 0xFF439231 and every other chapter gets 0x99FFFFFF. With the
        // default 0, only a chapter whose id is 0 is highlighted.
        text.setTextColor(getItem(position).getChapterId() == selectedChapterId ? 0xFF439231 : 0x99FFFFFF);
    }
}
