/*
 * One community message row: either a normal message with author, logo, content and time, or an ad
 * row. The two-argument constructor builds ad rows and leaves every message field null or 0. The
 * no-argument constructor leaves adType at 0, so a row built that way is never an ad.
 */
package com.miveza.mh.bean;

import com.lorretec.lv.base.bean.AdInfoBean;

/**
 * A community message. adType 1 marks an ad row that carries only adInfo.
 */
public class MessageBean {

    private int adType;
    private AdInfoBean adInfo;
    public int messageId;
    public int userId;
    public String nickName;
    public String logo;
    public String content;
    public String createdAt;

    public MessageBean() {
    }

    public MessageBean(int adType, AdInfoBean adInfo) {
        this.adType = adType;
        this.adInfo = adInfo;
    }

    public int getAdType() {
        return adType;
    }

    public AdInfoBean getAdInfo() {
        return adInfo;
    }

    public int getMessageId() {
        return messageId;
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
