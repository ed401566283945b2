/*
 * Gson fills these public fields from JSON keys of the same names; the getters only read them, and
 * createdAt keeps the response's text unchanged.
 */
package com.miveza.mh.bean;

/**
 * One comment under a video.
 */
public class CommentData {

    public int commentId;
    public int userId;
    public String nickName;
    public String logo;
    public String content;
    public String createdAt;

    public int getCommentId() {
        return commentId;
    }

    public int getUserId() {
        return userId;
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

    public String getCreatedAt() {
        return createdAt;
    }
}
