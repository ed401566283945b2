/*
 * Blogger row parsed from an answer; only the follow flag has a setter, so a follow or unfollow
 * can update the row in place.
 */
package com.lorretec.lv.base.bean;

/**
 * A blogger row; attention is whether the current user follows the blogger.
 */
public class Blogger {

    private int userId;
    private String nickName;
    private String logo;
    private boolean attention;

    public int getUserId() {
        return userId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getLogo() {
        return logo;
    }

    public boolean getAttention() {
        return attention;
    }

    public void setAttention(boolean attention) {
        this.attention = attention;
    }
}
