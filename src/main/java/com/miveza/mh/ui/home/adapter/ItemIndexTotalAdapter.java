/*
 * Fills a fixed list of ten title rows from ItemIndexTotalTitleBean items. Each row shows the
 * bean's position number on a background chosen by the bean, next to its title. Holders are
 * inflated from item_index_total_title and filled directly in onBindItem.
 */
package com.miveza.mh.ui.home.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.androidjks.xb.app.R;
import com.lorretec.lv.base.recycler.BaseRecyclerAdapter;
import com.lorretec.lv.base.recycler.BaseRecyclerHolder;
import com.miveza.mh.bean.ItemIndexTotalTitleBean;

import app.common.util.StringHelper;

public class ItemIndexTotalAdapter extends BaseRecyclerAdapter {

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

    @Override
    public void onBindItem(BaseRecyclerHolder holder, int position) {
        ViewHolder mHolder = (ViewHolder) holder;
        ItemIndexTotalTitleBean bean = (ItemIndexTotalTitleBean)getItem(position);
        // The number shown comes from the bean, not from the adapter position. It is turned into
        // text with String.valueOf because setText given a bare int would treat it as a string
        // resource id.
        mHolder.backText.setText(String.valueOf(bean.getPosition()));
        mHolder.backText.setBackgroundResource(bean.getBackgroundResource());
        mHolder.titleText.setText(bean.getTitle());
    }

    @Override
    public int getItemCount() {
        // Reports ten rows no matter how many items the data holds, so binding reads positions 0
        // through 9.
        return 10;
    }

    public ViewHolder createViewHolder(ViewGroup parent) {
       View view = StringHelper.inflate(parent, R.layout.item_index_total_title,parent,false);
       ViewHolder holder =new ViewHolder(view);
       return holder;
    }

    public class ViewHolder extends BaseRecyclerHolder{
        public TextView backText;
        public TextView titleText;

        public ViewHolder(View itemView) {
            super(itemView);
            backText = itemView.findViewById(R.id.text_back);
            titleText = itemView.findViewById(R.id.text_video_title);
        }
    }

}
