/*
 * Holds one bottle record: text content, image paths, a video, author fields, review fields and
 * timestamps. Every field is public and also has a getter and setter that read and write that same
 * field, so both routes see one shared state. No value is checked or derived.
 */
package com.miveza.mh.bean;

import com.lorretec.lv.base.bean.LocalVideoBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BottleBean implements Serializable {
    public int bottleId;
    public int bottleType;
    public String content;
    /**
     * Starts as an empty list, so getBottleImg returns a non-null list until setBottleImg stores
     * something else, null included.
     */
    public List<String> bottleImg = new ArrayList<>();
    public LocalVideoBean video;
    public int userId;
    public String nickName;
    public String logo;
    public int status;
    public String notPass;
    public int bgUserId;
    public String bgUserName;
    public String checkAt;
    public String createdAt;
    public String updatedAt;

    public int getBgUserId() {
        return bgUserId;
    }

    public String getBgUserName() {
        return bgUserName;
    }

    public int getBottleId() {
        return bottleId;
    }

    /**
     * Returns the stored list itself, not a copy, so adding to it changes this bean.
     */
    public List<String> getBottleImg() {
        return bottleImg;
    }

    public int getBottleType() {
        return bottleType;
    }

    public String getCheckAt() {
        return checkAt;
    }

    public String getContent() {
        return content;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getLogo() {
        return logo;
    }

    public String getNickName() {
        return nickName;
    }

    public String getNotPass() {
        return notPass;
    }

    public int getStatus() {
        return status;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public int getUserId() {
        return userId;
    }

    public LocalVideoBean getVideo() {
        return video;
    }

    public void setBgUserId(int bgUserId) {
        this.bgUserId = bgUserId;
    }

    public void setBgUserName(String bgUserName) {
        this.bgUserName = bgUserName;
    }

    public void setBottleId(int bottleId) {
        this.bottleId = bottleId;
    }

    /**
     * Replaces the reference outright, so the caller's list becomes this bean's storage.
     */
    public void setBottleImg(List<String> bottleImg) {
        this.bottleImg = bottleImg;
    }

    public void setBottleType(int bottleType) {
        this.bottleType = bottleType;
    }

    public void setCheckAt(String checkAt) {
        this.checkAt = checkAt;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setNotPass(String notPass) {
        this.notPass = notPass;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setVideo(LocalVideoBean video) {
        this.video = video;
    }

    @Override
    public String toString() {
        // Strings are printed inside single quotes and the list through its own toString, so an
        // image list of a and b shows as bottleImg=[a, b], and a null string shows as 'null'.
        return "BottleBean{" + "bottleId=" + bottleId + ", bottleType=" + bottleType + ", content='" + content + '\'' + ", bottleImg=" + bottleImg + ", video=" + video + ", userId=" + userId + ", nickName='" + nickName + '\'' + ", logo='" + logo + '\'' + ", status=" + status + ", notPass='" + notPass + '\'' + ", bgUserId=" + bgUserId + ", bgUserName='" + bgUserName + '\'' + ", checkAt='" + checkAt + '\'' + ", createdAt='" + createdAt + '\'' + ", updatedAt='" + updatedAt + '\'' + '}';
    }
}
