/*
 * Plays one video, shows its title, info line and actors, an episode strip and a paged comment
 * list, and adds the box to the watch history. initView reads the "videoId" extra, wires the
 * views, observes the two view models, then calls videoModel.loadVideo(0, videoId). Each emission
 * of the video LiveData goes to InfoCallback. InfoCallback sets video, videoId and page, fills the
 * views, starts playback, reloads the strip and restarts comments at page 1. Choosing another
 * episode goes back through loadVideo, so the page is always refilled in that one place. Comment
 * pages after the first come from onLoadMore.
 */
package com.miveza.mh.ui.home;

import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorretec.lv.base.BaseApp;
import com.lorretec.lv.base.bean.VideoBean;
import com.lorretec.lv.base.bean.VideoHistory;
import com.lorretec.lv.base.http.AppConfig;
import com.lorretec.lv.base.http.BaseRes;
import com.lorretec.lv.base.http.callback.LvHttpCallback;
import com.lorretec.lv.base.ui.BaseActivity;
import com.lorretec.lv.base.utils.SpUtils;
import com.lorretec.lv.base.utils.ToastUtils;
import com.lorretec.lv.base.utils.VideoHistoryUtils;
import com.lzy.okgo.request.GetRequest;
import com.miveza.mh.R;
import com.miveza.mh.bean.EpisodeBean;
import com.miveza.mh.databinding.ActivityVideoPlayLayoutBinding;
import com.miveza.mh.ui.home.adapter.EpisodeVideoLongAdapter;
import com.miveza.mh.ui.home.adapter.VideoCommentAdapter;
import com.miveza.mh.viewmodel.CommentModel;
import com.miveza.mh.viewmodel.VideoModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import app.home.handlers.VideoPlayBackClick;
import app.home.handlers.VideoPlayTitleClickListener;
import app.home.handlers.VideoPlayCloseListener;
import app.home.handlers.VideoPlayCommentCounterWatcher;
import app.home.handlers.VideoPlayCommentRefreshListener;
import app.home.handlers.VideoPlayCommentsObserver;
import app.home.handlers.VideoPlayExpandToggleListener;
import app.home.handlers.VideoPlayLinkSpan;
import app.home.handlers.VideoPlayOrientationListener;
import app.home.handlers.VideoPlayStateListener;
import app.home.handlers.VideoPlayInfoClickListener;
import videoplayer.OrientationUtils;
import videoplayer.VideoManager;

/**
 * Video page: plays the video of the "videoId" extra (a box id, or a video id), records it in the watch
 * history, shows its info, episodes and comments.
 */
public class VideoPlayActivity extends BaseActivity<ActivityVideoPlayLayoutBinding> implements OnLoadMoreListener {

    /**
     * Starts as the extra (0 if absent), then InfoCallback replaces it with the loaded video's id.
     * The episode click check and the comment loads use this value.
     */
    public int videoId;
    /**
     * Last comment page requested: InfoCallback resets it to 1 and onLoadMore pre-increments it.
     */
    public int page = 1;
    public boolean expanded;
    /**
     * Null until the first successful load, which is why showEpisodes returns early without it.
     */
    public VideoBean video;
    public OrientationUtils orientationUtils;
    public VideoModel videoModel;
    public CommentModel commentModel;
    public VideoCommentAdapter commentAdapter;
    public EpisodeVideoLongAdapter episodeAdapter;
    /**
     * Written in onPause, read in onRestart to decide whether to resume.
     */
    private boolean wasPlaying;

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_play_layout;
    }

    @Override
    public void initView() {
        videoId = getIntent().getIntExtra("videoId", 0);
        videoModel = new ViewModelProvider(this).get(VideoModel.class);
        commentModel = new ViewModelProvider(this).get(CommentModel.class);
        binding.backView.setOnClickListener(new VideoPlayBackClick(this));
        orientationUtils = new OrientationUtils(this, binding.videoPlayer);
        // Orientation handling starts disabled here and is disabled again in onDestroy.
        orientationUtils.setEnable(false);
        binding.videoPlayer.setLockClickListener(new VideoPlayOrientationListener(this));
        binding.videoPlayer.setVideoAllCallBack(new VideoPlayStateListener(this));
        binding.layoutExpand.setOnClickListener(new VideoPlayExpandToggleListener(this));
        binding.editComment.addTextChangedListener(new VideoPlayCommentCounterWatcher(this));
        binding.closeInputView.setOnClickListener(new VideoPlayCloseListener(this));
        binding.commentEntryView.setOnClickListener(v -> showCommentInput(true));
        binding.episodeView.setOnClickListener(v -> showEpisodes());
        // Hands the current URL to VideoPlayFullActivity; when the user comes back, onRestart
        // resumes this player if it had been playing.
        binding.fullscreenView.setOnClickListener(v -> startActivity(new Intent(this, VideoPlayFullActivity.class)
                .putExtra("url", binding.videoPlayer.getUrl())));
        binding.statusLayout.setOnRetryListener(new VideoPlayCommentRefreshListener(this));

        episodeAdapter = new EpisodeVideoLongAdapter();
        // Tapping the episode already playing does nothing. Any other episode loads through the
        // model with its box id, and the page updates when the LiveData emits.
        episodeAdapter.itemClickListener = (view, position) -> {
            EpisodeBean.EpisodeData data = episodeAdapter.getItem(position);
            if (data.getVideoId() != videoId) videoModel.loadVideo(data.getBoxId(), data.getVideoId());
        };
        binding.episodeRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.episodeRecyclerView.setAdapter(episodeAdapter);

        commentAdapter = new VideoCommentAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(commentAdapter);
        // Only load-more is enabled, so comments are added page by page and never pulled to
        // refresh.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setOnLoadMoreListener(this);
        commentModel.comments.observe(this, new VideoPlayCommentsObserver(this));
        videoModel.video.observe(this, new InfoCallback(this));
        // The first load passes 0 as the box id and the extra as the video id.
        videoModel.loadVideo(0, videoId);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Pre-increment: after InfoCallback's page 1, the first load-more asks for page 2, the
        // next for 3.
        commentModel.loadComments(videoId, ++page);
    }

    /**
     * Ends the loading status and both spinners; InfoCallback calls it when a load fails.
     */
    public void finishRefresh() {
        binding.statusLayout.hideLoading();
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
    }

    public void showCommentInput(boolean show) {
        binding.layoutCommentInput.setVisibility(show ? View.VISIBLE : View.GONE);
        if (show) binding.editComment.requestFocus();
    }

    /** Opens the episode sheet on the current box, the playing episode highlighted. */
    public void showEpisodes() {
        // Before any video has loaded there is no box or category for the sheet, so nothing opens.
        if (video == null) return;
        EpisodeFragment fragment = new EpisodeFragment();
        fragment.selectListener = new EpisodeSelectCallback(this);
        // The sheet gets the category, the box and the current id, so it can show the box's
        // episodes with the playing one marked.
        fragment.viewType = video.getCategory();
        fragment.boxId = video.getBoxId();
        fragment.selectedVideoId = videoId;
        fragment.show(getSupportFragmentManager(), "episode");
    }

    /** The episode strip: the box's first page of episodes. */
    void loadEpisodeStrip(int boxId) {
        // Always asks for page 1 with 42 items, so the strip never holds more than one page.
        String url = AppConfig.ApiConfig.baseUrl + "/api/video/box/getVideoListByBoxId?page=1&boxId=" + boxId + "&pageSize=42";
        new GetRequest<BaseRes<EpisodeBean>>(url).tag("episodes").execute(new LvHttpCallback<BaseRes<EpisodeBean>>("episodes") {
            @Override
            public void onLvSuccess(BaseRes<EpisodeBean> response) {
                // A failed reply or null data leaves the strip as it was.
                if (response.getCode() == 200 && response.getData() != null) {
                    // The selected id is read when the reply arrives and set before setData, so
                    // rows bind with the episode now playing highlighted.
                    episodeAdapter.selectedVideoId = videoId;
                    episodeAdapter.setData(response.getData().getData());
                }
            }
        });
    }

    @Override
    protected void onPause() {
        // Captured before super.onPause, while the player still reports its state.
        wasPlaying = binding.videoPlayer.isPlaying();
        super.onPause();
    }

    /** Back on the page (e.g. from the full-screen page, whose player stopped this one): it plays again. */
    @Override
    protected void onRestart() {
        super.onRestart();
        // Resumes only if it was playing when paused and has since stopped, for example after the
        // full-screen page played the same URL.
        if (wasPlaying && !binding.videoPlayer.isPlaying()) binding.videoPlayer.startPlayLogic();
    }

    @Override
    public void onBackPressed() {
        // If VideoManager handled back by leaving window full-screen, the page stays open.
        if (VideoManager.backFromWindowFull(this)) return;
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        orientationUtils.setEnable(false);
        // Releases every player VideoManager holds when the page goes away.
        VideoManager.releaseAll();
        super.onDestroy();
    }

    /** Fills the page from a loaded video, plays it and loads its comments. */
    public static class InfoCallback implements Observer<BaseRes<VideoBean>> {
        /**
         * The activity whose fields and views this observer updates.
         */
        public VideoPlayActivity activity;

        public InfoCallback(VideoPlayActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onChanged(BaseRes<VideoBean> res) {
            // On a failed load the toast shows the server message and the spinners stop; the
            // previous video, id and page stay.
            if (res.getCode() != 200 || res.getData() == null) {
                ToastUtils.getInstance().showWrong(res.getMsg());
                activity.finishRefresh();
                return;
            }
            VideoBean v = res.getData();
            ActivityVideoPlayLayoutBinding binding = activity.binding;
            activity.video = v;
            // videoId becomes the loaded video's id, so the episode click check and the comment
            // requests use it.
            activity.videoId = v.getVideoId();
            binding.tvTitle.setText(v.getTitle());
            binding.tvTitle.setOnClickListener(new VideoPlayTitleClickListener(this));
            // Info line: year first, if any, then " · " before the area and each type. For
            // example, no year, area "Area" and types "T1", "T2" give " · Area · T1 · T2".
            StringBuilder info = new StringBuilder(TextUtils.isEmpty(v.getYear()) ? "" : v.getYear());
            if (v.getVideoArea() != null) info.append(" · ").append(v.getVideoArea().getAreaName());
            if (v.getTypes() != null) for (VideoBean.VideoTypes t : v.getTypes()) info.append(" · ").append(t.getTypeName());
            binding.tvInfo.setText(info);
            binding.tvInfo.setOnClickListener(new VideoPlayInfoClickListener(this));
            // Each actor name is followed by one space, so the list ends with a space before the
            // link text.
            StringBuilder actors = new StringBuilder("主演：");
            if (v.getActor() != null) for (VideoBean.VideoActor a : v.getActor()) actors.append(a.getActorName()).append(' ');
            SpannableString text = new SpannableString(info + "\n" + actors + "更多");
            // The span covers the last two characters, which are the two appended just before, so
            // only that trailing text is clickable.
            text.setSpan(new VideoPlayLinkSpan(this), text.length() - 2, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.tvDescription.setText(text);
            // Without LinkMovementMethod the TextView would not pass taps to the clickable span.
            binding.tvDescription.setMovementMethod(LinkMovementMethod.getInstance());
            // The full URL is the stored "domain" preference followed by the video's relative URL.
            binding.videoPlayer.setUrl(SpUtils.getInstance().getString("domain") + v.getVideoUrl());
            binding.videoPlayer.startPlayLogic();
            // The history entry records the box, the current image load mode, the first vertical
            // image as cover, the title and the nick name.
            VideoHistory history = new VideoHistory();
            history.boxId = v.getBoxId();
            history.dataSourceType = BaseApp.imageLoadMode;
            history.verImg = v.getVerticalImg().get(0);
            history.title = v.getTitle();
            history.nickName = v.getNickName();
            VideoHistoryUtils.getInstance().addVideoHistory(history);
            // The strip, page and comments are reset for every new video, so load-more continues
            // from the new video's page 1.
            activity.loadEpisodeStrip(v.getBoxId());
            activity.page = 1;
            activity.commentModel.loadComments(activity.videoId, 1);
        }
    }

    /** Episode sheet choice: the sheet's handlers load the picked episode through its activity. */
    public static class EpisodeSelectCallback implements EpisodeFragment.EpisodeSelectListener {
        /**
         * The activity whose episode loading the sheet's choice is routed through.
         */
        public final VideoPlayActivity activity;

        public EpisodeSelectCallback(VideoPlayActivity activity) {
            this.activity = activity;
        }
    }
}
