/*
 * Plays the URL from the "url" extra in a player of its own, starting as soon as the view is
 * built. The full-screen control, the back control and the player state callbacks are listener
 * objects given this activity. Back first lets VideoManager leave window full-screen; only then
 * does the page close. On destroy it releases only its own player, whereas the video page releases
 * all players through VideoManager.
 */
package com.miveza.mh.ui.home;

import com.lorretec.lv.base.ui.BaseActivity;
import com.miveza.mh.R;
import com.miveza.mh.databinding.ActivityVideoPlayFullBinding;

import app.home.handlers.VideoFullscreenClickListener;
import app.home.handlers.VideoPlayFullBackClickListener;
import app.home.handlers.VideoPlayFullStateListener;
import videoplayer.OrientationUtils;
import videoplayer.VideoManager;

/**
 * Stand-alone player of the "url" extra, with a full-screen control.
 */
public class VideoPlayFullActivity extends BaseActivity<ActivityVideoPlayFullBinding> {

    public OrientationUtils orientationUtils;

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_play_full;
    }

    @Override
    public void initView() {
        orientationUtils = new OrientationUtils(this, binding.videoPlayer);
        // Orientation handling stays disabled from creation to destroy.
        orientationUtils.setEnable(false);
        binding.fullscreenView.setOnClickListener(new VideoFullscreenClickListener(this));
        binding.backView.setOnClickListener(new VideoPlayFullBackClickListener(this));
        binding.videoPlayer.setVideoAllCallBack(new VideoPlayFullStateListener(this));
        binding.videoPlayer.setUrl(getIntent().getStringExtra("url"));
        binding.videoPlayer.startPlayLogic();
    }

    @Override
    public void onBackPressed() {
        // Back while window full-screen only leaves that mode; a second back closes the page.
        if (VideoManager.backFromWindowFull(this)) return;
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        orientationUtils.setEnable(false);
        // Releasing here stops this player before the page underneath resumes its own in
        // onRestart.
        binding.videoPlayer.release();
        super.onDestroy();
    }
}
