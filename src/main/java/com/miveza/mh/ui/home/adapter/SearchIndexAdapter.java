/*
 * Lists video search results from SearchIndexBean items: a cover from the first vertical image, a
 * title, a category line and an actor line. The placeholder 未知 stands in for any empty field.
 * onBindItem casts the holder and the bean and calls ViewHolder.bind, which sets every view on
 * each bind.
 */
package com.miveza.mh.ui.home.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.common.image.ImageLoader;

import com.androidjks.xb.app.R;
import com.lorretec.lv.base.BaseApp;
import com.lorretec.lv.base.recycler.BaseRecyclerAdapter;
import com.lorretec.lv.base.recycler.BaseRecyclerHolder;
import com.miveza.mh.bean.SearchIndexBean;

import app.common.util.StringHelper;

public class SearchIndexAdapter extends BaseRecyclerAdapter {

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

    @Override
    public void onBindItem(BaseRecyclerHolder holder, int position) {
        ViewHolder mHolder = (ViewHolder) holder;
        SearchIndexBean dataBean = (SearchIndexBean)getItem(position);
        mHolder.bind(dataBean);
    }

    public ViewHolder createViewHolder(ViewGroup parent) {
        View view =StringHelper.inflate(parent, R.layout.item_search_video_result,parent,false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    public  class ViewHolder extends BaseRecyclerHolder {
        public ImageView coverImage;
        public TextView boxTitleView, categoryView, actorView;

        public ViewHolder(View itemView) {
            super(itemView);
            coverImage = itemView.findViewById(R.id.img_cover_search_video);
            boxTitleView = itemView.findViewById(R.id.text_boxtitle);
            categoryView = itemView.findViewById(R.id.text_category);
            actorView = itemView.findViewById(R.id.text_actor);
        }

        public void bind(SearchIndexBean dataBean) {
            // The cover is loaded only when the bean has at least one vertical image. Image load
            // mode 2 selects the mode-two loader.
            if (dataBean.getVerticalImg() != null && dataBean.getVerticalImg().size()>0){
                if (2 == BaseApp.imageLoadMode) {
                    ImageLoader.loadImageInModeTwo(coverImage, dataBean.getVerticalImg().get(0));
                } else {
                    ImageLoader.loadImage(coverImage, dataBean.getVerticalImg().get(0));
                }
            }
            String boxTitle = !TextUtils.isEmpty(dataBean.getBoxTitle()) ? dataBean.getBoxTitle() : "未知";
            boxTitleView.setText(boxTitle);
            // Each part takes the first list entry's name plus a trailing space. It takes the
            // placeholder, with no space, when the list is null or empty or its first name is
            // empty. With type "A", no actors and year "2020", the joined text is "A 未知2020 ".
            String type = dataBean.getTypes() != null && !dataBean.getTypes().isEmpty() && !TextUtils.isEmpty(dataBean.getTypes().get(0).getTypeName()) ? dataBean.getTypes().get(0).getTypeName() + " " : "未知";
            String actorName = dataBean.getActor() != null && !dataBean.getActor().isEmpty() && !TextUtils.isEmpty(dataBean.getActor().get(0).getActorName()) ? dataBean.getActor().get(0).getActorName() + " " : "未知";
            String year = !TextUtils.isEmpty(dataBean.getYear()) ? dataBean.getYear() + " " : "未知";
            categoryView.setText(type + actorName + year);
            // The actor line uses the bean's single actorName field, not the actor list read
            // above.
            String actorNameone = !TextUtils.isEmpty(dataBean.getActorName()) ? dataBean.getActorName() : "未知";
            actorView.setText(actorNameone);
            String classifyName = !TextUtils.isEmpty(dataBean.getTypeName()) ? dataBean.getTypeName() : "未知";
            categoryView.setText(classifyName);
        }
    }
}
