/*
 * One community post with author, text, images, counts and the current user's follow and like
 * state. The ids are read-only. attention, like and likeNum have setters, so a follow or like
 * toggle can change them in place. commentNum has no setter.
 */
package com.miveza.mh.bean;

import java.util.List;

/**
 * A community post (dynamic). videoId > 0 links it to a video; attention is whether the current
 * user follows the author, like whether the user liked the post.
 */
public class PostBean {

    private int dynamicId;
    private int userId;
    private int videoId;
    public String nickName;
    public String logo;
    public String content;
    public List<String> imgList;
    public boolean attention;
    public boolean like;
    /**
     * Nothing ties this count to like: setting like from false to true with likeNum 12 leaves it
     * at 12 until setLikeNum(13) is called.
     */
    public int likeNum;
    public int commentNum;
    public String createdAt;

    public int getDynamicId() {
        return dynamicId;
    }

    public int getUserId() {
        return userId;
    }

    public int getVideoId() {
        return videoId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getLogo() {
        return logo;
    }

    public String getContent() {
        return content;
    }

    public List<String> getImgList() {
        return imgList;
    }

    public boolean isAttention() {
        return attention;
    }

    public void setAttention(boolean attention) {
        this.attention = attention;
    }

    public boolean isLike() {
        return like;
    }

    public void setLike(boolean like) {
        this.like = like;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public String getCreatedAt() {
        return createdAt;
    }
}
