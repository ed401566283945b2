/*
 * Binds CommentData rows with the author's nick name and the comment text, all in one layout. On
 * the video page this adapter backs the comment list, which is filled one page at a time.
 */
package com.miveza.mh.ui.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lorretec.lv.base.recycler.BaseRecyclerAdapter;
import com.lorretec.lv.base.recycler.BaseRecyclerHolder;
import com.miveza.mh.R;
import com.miveza.mh.bean.CommentData;

/**
 * Comment rows of the video page: author and text.
 */
public class VideoCommentAdapter extends BaseRecyclerAdapter<CommentData, VideoCommentAdapter.CommentHolder> {

    public int loadState;

    @NonNull
    @Override
    public CommentHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CommentHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video_comment, parent, false));
    }

    @Override
    public void onBindItem(CommentHolder holder, int position) {
        // Each bind reads only the nick name and the content of the item.
        CommentData comment = getItem(position);
        holder.nameView.setText(comment.getNickName());
        holder.contentView.setText(comment.getContent());
    }

    public static class CommentHolder extends BaseRecyclerHolder {
        public final TextView nameView;
        public final TextView contentView;

        /**
         * Both views are looked up once by id when the holder is created, so binding only sets
         * text.
         */
        public CommentHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_comment_name);
            contentView = itemView.findViewById(R.id.tv_comment_content);
        }
    }
}
