/*
 * Lets a feed row record which list position and tag its player belongs to, and publishes both to
 * the VideoManager singleton when playback starts. setUp must run before startPlay, or the
 * defaults 0 and null are published.
 */
package com.miveza.mh.player;

import android.content.Context;
import android.util.AttributeSet;

import videoplayer.VideoManager;
import videoplayer.VideoPlayerView;

/**
 * Inline player of a feed row: knows its list position and play tag, and marks itself as the
 * playing row when it starts.
 */
public class BannerVideoPlayer extends VideoPlayerView {
    private int position;
    private String playTag;

    public BannerVideoPlayer(Context context) {
        super(context);
    }

    public BannerVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Set by the row when it binds. */
    public void setUp(String url, int position, String playTag) {
        setUrl(url);
        this.position = position;
        this.playTag = playTag;
    }

    public void startPlay() {
        startPlayLogic();
        // Written right after startPlayLogic, so the singleton's playPosition and playTag name
        // this row as the one now playing.
        VideoManager.instance().playPosition = position;
        VideoManager.instance().playTag = playTag;
    }

    public int getPosition() {
        return position;
    }
}
