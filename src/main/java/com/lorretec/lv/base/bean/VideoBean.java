/*
 * Serializable list row that is either a video or an ad. Ad rows come from the two-argument
 * constructor, so every video field keeps its default (0, null or false) and readers must check
 * getAdType() before using them. The nested types each hold one name, for area, genre and actor.
 */
package com.lorretec.lv.base.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A video with its box (series) data. adType 1 marks an ad row that carries only adInfo.
 * videoMark 1 is a long video.
 */
public class VideoBean implements Serializable {

    /**
     * 1 marks an ad row; rows built with the no-argument constructor start at 0.
     */
    private int adType;
    private AdInfoBean adInfo;
    private int boxId;
    private String boxTitle;
    private int videoId;
    private String title;
    private int videoMark;
    private int category;
    private int userId;
    private String nickName;
    private boolean attention;
    /**
     * Null on ad rows and whenever the answer omits them, so check before indexing.
     */
    private List<String> verticalImg;
    private List<String> coverImg;
    private String year;
    private VideoArea videoArea;
    private List<VideoTypes> types;
    private List<VideoActor> actor;
    private int fakeWatchNum;
    private int playTime;
    /**
     * Public, so it can be assigned directly as well as read through getVideoUrl.
     */
    public String videoUrl;

    public VideoBean() {
    }

    /**
     * Builds an ad row: only adType and adInfo are set, boxId and videoId stay 0 and the text and
     * list fields stay null.
     */
    public VideoBean(int adType, AdInfoBean adInfo) {
        this.adType = adType;
        this.adInfo = adInfo;
    }

    public int getAdType() {
        return adType;
    }

    public AdInfoBean getAdInfo() {
        return adInfo;
    }

    public int getBoxId() {
        return boxId;
    }

    public String getBoxTitle() {
        return boxTitle;
    }

    public int getVideoId() {
        return videoId;
    }

    public String getTitle() {
        return title;
    }

    public int getVideoMark() {
        return videoMark;
    }

    public int getCategory() {
        return category;
    }

    public int getUserId() {
        return userId;
    }

    public String getNickName() {
        return nickName;
    }

    public boolean isAttention() {
        return attention;
    }

    /**
     * Lets a follow or unfollow of the uploader update this row in place.
     */
    public void setAttention(boolean attention) {
        this.attention = attention;
    }

    public List<String> getVerticalImg() {
        return verticalImg;
    }

    public List<String> getCoverImg() {
        return coverImg;
    }

    public String getYear() {
        return year;
    }

    public VideoArea getVideoArea() {
        return videoArea;
    }

    public List<VideoTypes> getTypes() {
        return types;
    }

    public List<VideoActor> getActor() {
        return actor;
    }

    public int getFakeWatchNum() {
        return fakeWatchNum;
    }

    /**
     * In seconds.
     */
    public int getPlayTime() {
        // For example 125 means 2 min 5 s, and 3600 is one hour.
        return playTime;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public static class VideoTypes implements Serializable {
        private String typeName;

        public String getTypeName() {
            return typeName;
        }
    }

    public static class VideoArea implements Serializable {
        private String areaName;

        public String getAreaName() {
            return areaName;
        }
    }

    public static class VideoActor implements Serializable {
        private String actorName;

        public String getActorName() {
            return actorName;
        }
    }
}
