/*
 * Binds the main video playback screen: the player with back and fullscreen controls, a title, an
 * expand row, collapsed and expanded info layouts, left and right buttons, and an episode list. It
 * also binds a comment section with a pull-to-refresh list, a status layout and an input bar.
 * Every view is found once in the constructor and kept in a final field, and this class shows,
 * hides and fills none of them.
 */
package com.miveza.mh.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorretec.lv.base.view.StatusControlLayout;
import com.miveza.mh.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import videoplayer.VideoPlayerView;

/**
 * Binding of activity_video_play_layout.xml: its views by id.
 */
public class ActivityVideoPlayLayoutBinding extends ViewDataBinding {
    public final VideoPlayerView videoPlayer;
    public final TextView backView;
    public final TextView fullscreenView;
    public final TextView tvTitle;
    public final LinearLayout layoutExpand;
    public final TextView tvExpand;
    public final ImageView ivExpand;
    /**
     * This class sets no visibility on layoutCollapsed or layoutExpanded. Whatever state the
     * layout file gives them holds until a caller changes it.
     */
    public final LinearLayout layoutCollapsed;
    public final TextView tvInfo;
    public final LinearLayout layoutExpanded;
    public final TextView tvDescription;
    public final TextView btnLeft;
    public final TextView btnRight;
    public final TextView episodeView;
    /**
     * This second RecyclerView is separate from recyclerView. Each needs its own adapter and
     * layout manager, and this class sets neither.
     */
    public final RecyclerView episodeRecyclerView;
    public final TextView commentEntryView;
    /**
     * refreshLayout, recyclerView and statusLayout are found independently of each other. Nothing
     * here wires refresh callbacks or status states.
     */
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    public final StatusControlLayout statusLayout;
    /**
     * The input bar and its edit text, count text and close view are all found from the screen
     * root, not from layoutCommentInput. Each id must therefore be unique across the whole layout,
     * because a duplicate would return the first match instead.
     */
    public final LinearLayout layoutCommentInput;
    public final EditText editComment;
    public final TextView tvCommentCount;
    public final TextView closeInputView;

    public ActivityVideoPlayLayoutBinding(View root) {
        super(root);
        videoPlayer = root.findViewById(R.id.video_player);
        backView = root.findViewById(R.id.back_view);
        fullscreenView = root.findViewById(R.id.fullscreen_view);
        tvTitle = root.findViewById(R.id.tv_title);
        layoutExpand = root.findViewById(R.id.layout_expand);
        tvExpand = root.findViewById(R.id.tv_expand);
        ivExpand = root.findViewById(R.id.iv_expand);
        layoutCollapsed = root.findViewById(R.id.layout_collapsed);
        tvInfo = root.findViewById(R.id.tv_info);
        layoutExpanded = root.findViewById(R.id.layout_expanded);
        tvDescription = root.findViewById(R.id.tv_description);
        btnLeft = root.findViewById(R.id.btn_left);
        btnRight = root.findViewById(R.id.btn_right);
        episodeView = root.findViewById(R.id.episode_view);
        episodeRecyclerView = root.findViewById(R.id.episode_recycler_view);
        commentEntryView = root.findViewById(R.id.comment_entry_view);
        refreshLayout = root.findViewById(R.id.refresh_layout);
        recyclerView = root.findViewById(R.id.recycler_view);
        statusLayout = root.findViewById(R.id.status_layout);
        layoutCommentInput = root.findViewById(R.id.layout_comment_input);
        editComment = root.findViewById(R.id.edit_comment);
        tvCommentCount = root.findViewById(R.id.tv_comment_count);
        closeInputView = root.findViewById(R.id.close_input_view);
    }
}
