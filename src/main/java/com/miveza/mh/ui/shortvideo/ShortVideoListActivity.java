/*
 * Shows short videos one per screen in a vertical list that snaps to a page, and starts the video
 * that was asked for. loadPage fetches feed pages one after another and appends them to videos
 * until one holds the wanted videoId. It then hands the whole list to the adapter and scrolls
 * there. A scroll listener moves playPosition to whichever page settles fully on screen and
 * rebinds it so it starts. All players are released when the activity is destroyed.
 */
package com.miveza.mh.ui.shortvideo;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.lorretec.lv.base.bean.VideoBean;
import com.lorretec.lv.base.http.AppConfig;
import com.lorretec.lv.base.http.BaseRes;
import com.lorretec.lv.base.http.callback.LvHttpCallback;
import com.lorretec.lv.base.ui.BaseActivity;
import com.lorretec.lv.base.utils.ToastUtils;
import com.lzy.okgo.request.GetRequest;
import com.miveza.mh.R;
import com.miveza.mh.bean.HomeOtherBean;
import com.miveza.mh.databinding.ActivityShortVideoListBinding;

import java.util.ArrayList;
import java.util.List;

import videoplayer.VideoManager;

/**
 * Short videos one per page, opened at the "videoId" extra; the page that settles on screen plays.
 */
public class ShortVideoListActivity extends BaseActivity<ActivityShortVideoListBinding> {

    /**
     * Read from the "videoId" extra, which defaults to 0 when it is absent.
     */
    public int videoId;
    /**
     * The next feed page to request. It is incremented only while the wanted video has not been
     * found yet.
     */
    public int page = 1;
    /**
     * Every page loaded so far, in order. The same list is handed to the adapter.
     */
    public final List<VideoBean> videos = new ArrayList<>();
    public ShortVideoAdapter adapter;
    public LinearLayoutManager layoutManager;

    @Override
    public int getLayoutId() {
        return R.layout.activity_short_video_list;
    }

    @Override
    public void initView() {
        videoId = getIntent().getIntExtra("videoId", 0);
        binding.backView.setOnClickListener(v -> finish());
        adapter = new ShortVideoAdapter();
        layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
        // Snapping leaves exactly one page fully visible when scrolling stops, which the listener
        // below relies on.
        new PagerSnapHelper().attachToRecyclerView(binding.recyclerView);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Returns -1 while no item is fully visible, for example in mid-drag.
                int position = layoutManager.findFirstCompletelyVisibleItemPosition();
                // The position is acted on only when scrolling has stopped, a page is fully shown
                // and that page is not already the playing one, so a settle on the same page does
                // not restart it.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && position >= 0 && position != adapter.playPosition) {
                    adapter.playPosition = position;
                    // The rebind goes through onBindItem, which starts the player because the
                    // position now equals playPosition.
                    adapter.notifyItemChanged(position);
                }
            }
        });
        // The first request asks for page 1 of the feed.
        loadPage();
    }

    /** Loads short-video pages until the one holding videoId, then shows them from it. */
    public void loadPage() {
        String url = AppConfig.ApiConfig.baseUrl + "/api/video/feed?feed=short&page=" + page + "&pageSize=20";
        new GetRequest<BaseRes<HomeOtherBean>>(url).tag("shortVideos").execute(new LvHttpCallback<BaseRes<HomeOtherBean>>("shortVideos") {
            @Override
            public void onLvSuccess(BaseRes<HomeOtherBean> res) {
                // A failed answer shows its message and ends the search. Pages loaded earlier stay
                // in videos but are not handed to the adapter.
                if (res.getCode() != 200) {
                    ToastUtils.getInstance().showWrong(res.getMsg());
                    return;
                }
                List<VideoBean> list = res.getData().getData();
                videos.addAll(list);
                int start = 0;
                while (start < videos.size() && videos.get(start).getVideoId() != videoId) start++;
                // If there is no match but the page was not empty, the next page is fetched. For
                // example, a video at index 5 of page 3 is found after pages 1, 2 and 3, at
                // position 20 + 20 + 5 = 45.
                if (start == videos.size() && !list.isEmpty()) {
                    page++;
                    loadPage();
                    return;
                }
                // An empty page ends the search; if the video was never found, playback starts
                // from the first video.
                adapter.playPosition = start == videos.size() ? 0 : start;
                adapter.setData(videos);
                // The layout manager jumps straight to the start page. The adapter already has
                // playPosition set, so that page plays when it is bound.
                layoutManager.scrollToPosition(adapter.playPosition);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Players are released before the activity is torn down.
        VideoManager.releaseAll();
        super.onDestroy();
    }
}
