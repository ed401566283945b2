/*
 * Builds the home index feed from a list of sections, each drawn by its category: a today-updates
 * block, a movie, TV, anime or variety box, an empty placeholder, or an inline ad. The category is
 * the view type, so onCreateViewHolder picks the layout, the holder's constructor builds only the
 * helper that type needs, and bind fills that helper from the bean's box list. Full binds also
 * pass on the adapter's item listener, while payload binds only redraw content. Ad clicks are
 * throttled per holder, open the ad through a link or the shared AdJumpHandler, and are then
 * reported to AdClickService.
 */
package com.miveza.mh.ui.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import app.common.image.ImageLoader;

import com.androidjks.xb.d1693224305748200505.R;
import com.lorretec.lv.base.recycler.BaseRecyclerAdapter;
import com.lorretec.lv.base.recycler.BaseRecyclerHolder;
import com.lorretec.lv.base.service.AdClickService;
import com.lorretec.lv.base.utils.SpUtils;
import com.lorretec.lv.base.utils.UiUtils;
import com.miveza.mh.bean.BoxListBean;
import com.miveza.mh.bean.HomeIndexVideoBean;
import com.miveza.mh.widget.GridSpaceItemDecoration;

import app.AdJumpHandler;
import app.core.main.ui.home.index.section.BoxListItemListener;
import app.core.main.ui.home.index.section.BoxSectionHolder;
import app.core.main.ui.home.index.section.TodayUpdateHolder;

import java.util.List;

//首页界面内容类型
public class HomeIndexVideoAdapter extends BaseRecyclerAdapter<HomeIndexVideoBean, HomeIndexVideoAdapter.ViewHolder> {

    //广告跳转
    public AdJumpHandler adJumpHandler;

    //最近一次创建的条目视图
    public View currentView = null;

    /**
     * The context argument is not kept; layouts are inflated from the parent's context instead.
     */
    public HomeIndexVideoAdapter(Context context) {}

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Categories 1 to 4 share one layout and differ only in the section helper and heading
        // chosen later. Categories 5 and 6 get a placeholder with nothing bound. Each inflated
        // view is also stored in currentView.
        switch (viewType) {
            //今日更新
            case 0:
                currentView = inflater.inflate(R.layout.item_index_recommend, parent, false);
                break;
            //电影/电视剧/动漫/综艺
            case 1:
            case 2:
            case 3:
            case 4:
                currentView = inflater.inflate(R.layout.item_index_movie, parent, false);
                break;
            //空布局
            case 5:
            case 6:
                currentView = inflater.inflate(R.layout.layout_view_null, parent, false);
                break;
            case 99:
                currentView = inflater.inflate(R.layout.item_insert_ad, parent, false);
                break;
        }
        return new ViewHolder(currentView, viewType);
    }

    @Override
    public void onBindItem(ViewHolder holder, int position) {
        HomeIndexVideoBean videoBean = getItem(position);
        holder.bind(videoBean);
    }

    @Override
    public int getItemViewType(int position) {
        // The bean's category decides both the layout and which holder fields get filled, so it
        // has to be one of the values handled in onCreateViewHolder.
        return data.get(position).getCategory();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
        //无局部刷新参数时，同时设置条目点击监听
        if (payloads.isEmpty()) {
            if (itemClickListener != null) {
                holder.itemClickListener = itemClickListener;
                holder.itemPosition = position;
            }
            onBindItem(holder, position);
        } else {
            // Payload updates skip the listener and position hand-off and just redraw from the
            // current item.
            holder.bind(getItem(position));
        }
    }

    public class ViewHolder extends BaseRecyclerHolder {
        // 今日更新的数
        public TextView todayNumText;
        // 今日更新列表
        public TodayUpdateHolder todayUpdateHolder;
        // 电影栏内容
        public BoxSectionHolder movieSection;
        // 电视栏内容
        public BoxSectionHolder tvSection;
        // 动漫栏内容
        public BoxSectionHolder animeSection;
        // 综艺栏内容
        public BoxSectionHolder varietySection;
        // 广告封面
        public ImageView coverImage;
        // 广告图片跳转
        public RelativeLayout adLayout;
        // 防抖
        public boolean throttleEnabled = true;
        public long lastClickTime;

        /**
         * Only the fields for this view type are set and the rest stay null, so bind must only
         * receive a bean of the holder's own category.
         */
        public ViewHolder(@NonNull View itemView, int viewType) {
            super(itemView);
            switch (viewType) {
                case 0:
                    todayNumText = itemView.findViewById(R.id.tv_today_num);
                    todayUpdateHolder = new TodayUpdateHolder(itemView);
                    break;
                case 1:
                    movieSection = new BoxSectionHolder(itemView, 1);
                    break;
                case 2:
                    tvSection = new BoxSectionHolder(itemView, 2);
                    break;
                case 3:
                    animeSection = new BoxSectionHolder(itemView, 3);
                    break;
                case 4:
                    varietySection = new BoxSectionHolder(itemView, 4);
                    break;
                case 99://信息流广告
                    coverImage = itemView.findViewById(R.id.iv_ad_cover);
                    adLayout = itemView.findViewById(R.id.rl_ad);
                    break;
            }
        }

        public void bind(HomeIndexVideoBean videoBean) {
            switch (videoBean.getCategory()) {
                case 0: // 今日更新
                    todayNumText.setText("今日更新 " + videoBean.getTodayNum());
                    // A null or empty box list skips this block, so its views keep what they were
                    // last bound with.
                    if (videoBean.getBoxList() != null && videoBean.getBoxList().size() > 0) {
                        TodayUpdateHolder updateHolder = todayUpdateHolder;
                        List<BoxListBean> boxList = videoBean.getBoxList();
                        // The layout manager, the animator and a new HomeVideoItemAdapter are
                        // replaced on every bind, so the grid always shows this bean's list.
                        updateHolder.recycler.setLayoutManager(new GridLayoutManager(updateHolder.recycler.getContext(), 3, GridLayoutManager.VERTICAL, false));
                        // Item decorations accumulate with each call, so the three-column spacing
                        // decoration is added only while the list has none.
                        if (updateHolder.recycler.getItemDecorationCount() == 0) {
                            updateHolder.recycler.addItemDecoration(new GridSpaceItemDecoration(3, UiUtils.dp2px(12), UiUtils.dp2px(7)));
                        }
                        updateHolder.recycler.setItemAnimator(new DefaultItemAnimator());
                        // The new adapter is stored on updateHolder before BoxListItemListener is
                        // built from that holder and the same box list.
                        HomeVideoItemAdapter adapter = updateHolder.adapter = new HomeVideoItemAdapter();
                        updateHolder.recycler.setAdapter(adapter);
                        updateHolder.adapter.setData(boxList);
                        updateHolder.adapter.itemClickListener = new BoxListItemListener(updateHolder, boxList);
                    }
                    break;
                case 1:
                    if (videoBean.getBoxList() != null && videoBean.getBoxList().size() > 0) {
                        // Each box category binds its own section with a fixed heading. Categories
                        // 5 and 6 have no case here because their layout shows nothing.
                        movieSection.bind(videoBean.getBoxList(), "最新电影");
                    }
                    break;
                case 2:
                    if (videoBean.getBoxList() != null && videoBean.getBoxList().size() > 0) {
                        tvSection.bind(videoBean.getBoxList(), "最新电视剧");
                    }
                    break;
                case 3:
                    if (videoBean.getBoxList() != null && videoBean.getBoxList().size() > 0) {
                        animeSection.bind(videoBean.getBoxList(), "最新动漫");
                    }
                    break;
                case 4:
                    if (videoBean.getBoxList() != null && videoBean.getBoxList().size() > 0) {
                        varietySection.bind(videoBean.getBoxList(), "最新综艺");
                    }
                    break;
                case 99://信息流广告
                    // The ad height is recomputed on every bind. Example: a 720-pixel window where
                    // 20 dp is 40 pixels gives (720 - 40) * 70 / 336 = 47600 / 336, which
                    // truncates to 141 pixels.
                    ViewGroup.LayoutParams layoutParams = adLayout.getLayoutParams();
                    // 按 336:70 的比例计算广告高度
                    layoutParams.height = (UiUtils.getWindowWidth() - UiUtils.dp2px(20)) * 70 / 336;
                    adLayout.setLayoutParams(layoutParams);
                    // A non-null image path is joined to the "domain" value in SpUtils; without
                    // one, the rounded default is loaded.
                    if (videoBean.getAdInfoBean().getAdImage() != null) {
                        ImageLoader.loadRoundedImage(SpUtils.getInstance().getString("domain") + videoBean.getAdInfoBean().getAdImage(), 8, coverImage);
                    } else {
                        ImageLoader.loadRoundedDefault(8, coverImage);
                    }
                    // The listener captures this bind's bean, so a recycled ad row opens and
                    // reports the ad it currently shows.
                    adLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // 一秒内的重复点击不响应
                            long currentTimeMillis = System.currentTimeMillis();
                            long duration = currentTimeMillis - lastClickTime;
                            // lastClickTime belongs to this holder and changes only on an accepted
                            // tap. With throttling on, a tap 500 ms after an accepted one is
                            // dropped and one at 1200 ms goes through; with it off, any
                            // non-negative gap passes.
                            if (duration > 1000) {
                                lastClickTime = currentTimeMillis;
                            }
                            if (!(!throttleEnabled ? duration >= 0 : duration > 1000)) {
                                return;
                            }
                            // Jump type 2 is opened as a web link. A failure such as no app to
                            // view it is caught and printed, so the click is still reported below.
                            if (videoBean.getAdInfoBean().getJumpType() == 2) {
                                try {
                                    Intent intent = new Intent();
                                    intent.setAction(Intent.ACTION_VIEW);
                                    // 指定要打开的网页URL
                                    Uri uri = Uri.parse(videoBean.getAdInfoBean().getAdJump());
                                    intent.setData(uri);
                                    v.getContext().startActivity(intent);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                // adJumpHandler is adapter-wide: it is built from the first clicked
                                // view's context and then reused by every ad row.
                                if (adJumpHandler == null) {
                                    adJumpHandler = new AdJumpHandler(v.getContext());
                                }
                                adJumpHandler.jump(videoBean.getAdInfoBean().getAdJump());
                            }
                            // The ad id goes to AdClickService after either jump path.
                            Intent intent = new Intent(v.getContext(), AdClickService.class);
                            intent.putExtra("adId", videoBean.getAdInfoBean().getAdId());
                            v.getContext().startService(intent);
                        }
                    });
                    break;
            }
        }
    }
}
