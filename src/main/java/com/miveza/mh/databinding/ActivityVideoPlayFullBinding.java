/*
 * Holds a full-screen playback screen's player view and its back and fullscreen controls, all
 * found under the root in the constructor. The view at video_player must be a VideoPlayerView, or
 * the constructor throws ClassCastException.
 */
package com.miveza.mh.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.miveza.mh.R;

import videoplayer.VideoPlayerView;

/**
 * Binding of activity_video_play_full.xml: its views by id.
 */
public class ActivityVideoPlayFullBinding extends ViewDataBinding {
    public final VideoPlayerView videoPlayer;
    public final TextView backView;
    public final TextView fullscreenView;

    public ActivityVideoPlayFullBinding(View root) {
        super(root);
        videoPlayer = root.findViewById(R.id.video_player);
        backView = root.findViewById(R.id.back_view);
        fullscreenView = root.findViewById(R.id.fullscreen_view);
    }
}
