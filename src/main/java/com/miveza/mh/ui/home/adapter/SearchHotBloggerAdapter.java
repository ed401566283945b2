/*
 * Shows hot bloggers from a search, each row with an avatar, a nickname and a follow button. It
 * handles two clicks: opening the blogger's home page and toggling follow. Holders come from
 * item_search_hot_blogger. onBindViewHolder chooses between a full bind and a payload rebind, and
 * both paths end in BloggerViewHolder.bind. Both click handlers go through isRapidClick, whose
 * timestamp lives on the adapter and is therefore shared by every row.
 */
package com.miveza.mh.ui.home.adapter;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.common.image.ImageLoader;

import com.androidjks.xb.app.R;
import com.lorretec.lv.base.bean.Blogger;
import com.lorretec.lv.base.bean.event.FollowBloggerEvent;
import com.lorretec.lv.base.recycler.BaseRecyclerAdapter;
import com.lorretec.lv.base.recycler.BaseRecyclerHolder;
import com.lorretec.lv.base.utils.NetUtil;
import com.lorretec.lv.base.utils.SpUtils;
import com.lorretec.lv.base.utils.ToastUtils;
import com.lorretec.lv.base.utils.UiUtils;
import com.miveza.mh.ui.home.BloggerUserHomeActivity;
import com.miveza.mh.viewmodel.BloggerVideoModel;

import app.common.util.StringHelper;
import com.lorretec.lv.base.listener.ItemClickListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SearchHotBloggerAdapter extends BaseRecyclerAdapter {

    public boolean throttleEnabled = true; //是否开启点击节流
    public long lastClickTime;
    /**
     * Returns true for a click within 1000 ms of the last accepted click, and moves lastClickTime
     * only on an accepted click. Example: a click accepted at 5000, then a click at 5400 gives an
     * interval of 400 and is dropped. A click at 6200 gives 1200, is accepted and sets
     * lastClickTime to 6200. With throttling off, it returns true only when the clock reads
     * earlier than lastClickTime.
     */
    public boolean isRapidClick() {
        long currentTime = System.currentTimeMillis();
        long interval = currentTime - lastClickTime;
        if (interval > 1000) {
            lastClickTime = currentTime;
        }
        return throttleEnabled ? interval <= 1000 : interval < 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

    @Override
    public void onBindItem(BaseRecyclerHolder holder, int position) {
        BloggerViewHolder mHolder = (BloggerViewHolder) holder;
        Blogger blogger = (Blogger) getItem(position);
        mHolder.bind(blogger);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        BloggerViewHolder mHolder = (BloggerViewHolder) holder;
        // An empty payload list means a full bind: the adapter's item click listener and this
        // position are stored on the holder whenever a listener is set. A non-empty payload list
        // skips that step and only rebinds the blogger, so the stored position stays as it was.
        if (payloads.isEmpty()) {
            ItemClickListener clickListener = itemClickListener;
            if (clickListener != null) {
                mHolder.itemClickListener = clickListener;
                mHolder.itemPosition = position;
            }
            onBindItem(mHolder, position);
        }else {
            Blogger blogger = (Blogger) getItem(position);
            mHolder.bind(blogger);
        }
    }

    public BloggerViewHolder createViewHolder(ViewGroup parent) {
        View view = StringHelper.inflate(parent, R.layout.item_search_hot_blogger, parent, false);
        BloggerViewHolder holder = new BloggerViewHolder(view);
        return holder;
    }

    public class BloggerViewHolder extends BaseRecyclerHolder {
        public ImageView headView;
        public TextView nameView;
        public LinearLayout rootLayout;
        public TextView followButton;

    public BloggerViewHolder(View itemView) {
        super(itemView);
        headView =itemView.findViewById(R.id.iv_head);
        nameView = itemView.findViewById(R.id.tv_name);
        rootLayout = itemView.findViewById(R.id.ll_root);
        followButton = itemView.findViewById(R.id.tv_follow);
    }

    @SuppressLint("SetTextI18n")
    public void bind(Blogger blogger) {
        ImageLoader.loadHeadImage(blogger.getLogo(),headView,8);
        StringHelper.setJoinedText(blogger.getNickName(), "", nameView);
        // A new listener is attached on every bind, capturing the blogger currently shown. The
        // userId extra tells BloggerUserHomeActivity whose page to open.
        rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isRapidClick()) {
                    return;
                }
                Intent intent = new Intent(v.getContext(), BloggerUserHomeActivity.class);
                intent.putExtra("userId",blogger.getUserId());
                v.getContext().startActivity(intent);
            }
        });
        if (blogger.getAttention()){
            followButton.setText("已关注");
            followButton.setBackgroundResource(R.drawable.bg_follow_ok_two);
            followButton.setTextColor(0x99ffffff);
        }else {
            followButton.setText("关注");
            followButton.setBackgroundResource(R.drawable.bg_follow);
            followButton.setTextColor(0xb3ffffff);
        }
        followButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isRapidClick()) {
                    return;
                }
                // Compares the blogger's id with the signed-in user's id from SpUtils and refuses
                // with a toast when they match. This check runs before the network check.
                if (blogger.getUserId() == SpUtils.getInstance().getUserInfo().getUserId()){
                    ToastUtils.getInstance().showSigh("不能关注自己");
                    return;
                }
                if (!NetUtil.isNetworkAvailable()) {
                    ToastUtils.getInstance().showWrong(UiUtils.getString(org.dsq.library.R.string.hit_no_net));
                   return;
                }
                BloggerVideoModel bloggerVideoModel = new BloggerVideoModel();
                //取消或者关注收藏
                if (blogger.getAttention()) {
                    bloggerVideoModel.unfollowBlogger(blogger.getUserId());
                } else {
                    bloggerVideoModel.followBlogger(blogger.getUserId());
                    ToastUtils.getInstance().showCorrect("关注成功");
                }
                // The event carries the opposite of the current attention flag, the blogger's id
                // and 0. This handler never changes the bean's flag itself, and the button's label
                // and colours are set only in bind.
                EventBus.getDefault().post(new FollowBloggerEvent(!blogger.getAttention(),blogger.getUserId(),0));
            }
        });
    }
}
}
