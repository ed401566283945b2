/*
 * User profile parsed from an answer. Identity, invite code, the three counts and the blogger flag
 * are read-only; name, logo, follower count and follow state have setters, so an edit or a follow
 * can update the shown profile in place.
 */
package com.lorretec.lv.base.bean;

/**
 * A user's profile. bu is the followers count; attentionHe is whether the current user follows
 * this one.
 */
public class UserInfo {

    private int userId;
    private String nickName;
    private String logo;
    private String inviteCode;
    private int bu;
    private boolean attentionHe;
    private int longVideoNum;
    private int shortVideoNum;
    private int workNum;
    private boolean blogger;

    public int getUserId() {
        return userId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public int getBu() {
        return bu;
    }

    /**
     * Lets the follower count change in place, e.g. from 10 to 11, alongside setAttentionHe,
     * without reparsing the profile.
     */
    public void setBu(int bu) {
        this.bu = bu;
    }

    public boolean isAttentionHe() {
        return attentionHe;
    }

    public void setAttentionHe(boolean attentionHe) {
        this.attentionHe = attentionHe;
    }

    public int getLongVideoNum() {
        return longVideoNum;
    }

    public int getShortVideoNum() {
        return shortVideoNum;
    }

    public int getWorkNum() {
        return workNum;
    }

    public boolean isBlogger() {
        return blogger;
    }
}
