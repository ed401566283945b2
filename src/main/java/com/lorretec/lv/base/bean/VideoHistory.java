/*
 * Local history record with public fields, so it can be filled one field at a time.
 */
package com.lorretec.lv.base.bean;

/**
 * One watched video in the local history. dataSourceType 2 means verImg is an absolute URL;
 * watchDate is when it was watched, in ms.
 */
public class VideoHistory {

    public int boxId;
    /**
     * 2 marks verImg as a full URL; any other value means it is not, matching
     * BaseApp.imageLoadMode.
     */
    public int dataSourceType;
    public String verImg;
    public String title;
    public String nickName;
    /**
     * Milliseconds, so a difference of 86400000 between two entries is one day.
     */
    public long watchDate;

    public int getBoxId() {
        return boxId;
    }

    public int getDataSourceType() {
        return dataSourceType;
    }

    public String getVerImg() {
        return verImg;
    }

    public String getTitle() {
        return title;
    }

    public String getNickName() {
        return nickName;
    }

    public long getWatchDate() {
        return watchDate;
    }
}
