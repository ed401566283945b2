/*
 * Holds one banner entry: a cover image path, title, box id, year, area, a type value, a jump
 * target with its jump type, a list of type tags and a nested list of further banner entries. All
 * fields are private, with getters and setters that store and return values unchanged.
 */
package com.miveza.mh.bean;

import java.io.Serializable;
import java.util.List;

public class IndexBannerBean implements Serializable {

    /**
     * IndexBannerAdapter appends this path to the stored domain string to build the image it
     * loads, and a null path is appended as the text "null".
     */
    private String coverImg;
    private String title;
    private int boxId;
    private String year;
    private VideoAreaBean videoArea;
    private int type;
    private String adJump;
    private int jumpType;
    /**
     * A self-typed list, so one banner entry can carry child banner entries.
     */
    private List<IndexBannerBean> data;
    private List<TypesBean> types;

    public String getAdJump() {
        return adJump;
    }

    public int getBoxId() {
        return boxId;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public List<IndexBannerBean> getData() {
        return data;
    }

    public int getJumpType() {
        return jumpType;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public List<TypesBean> getTypes() {
        return types;
    }

    public VideoAreaBean getVideoArea() {
        return videoArea;
    }

    public String getYear() {
        return year;
    }

    public void setAdJump(String adJump) {
        this.adJump = adJump;
    }

    public void setBoxId(int boxId) {
        this.boxId = boxId;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public void setData(List<IndexBannerBean> data) {
        this.data = data;
    }

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTypes(List<TypesBean> types) {
        this.types = types;
    }

    public void setVideoArea(VideoAreaBean videoArea) {
        this.videoArea = videoArea;
    }

    public void setYear(String year) {
        this.year = year;
    }

    /**
     * A nested type of its own, distinct from the TypesBean classes in BoxListBean and
     * IndexRecentupBean despite the matching fields, so a list of one cannot be passed where
     * another is expected.
     */
    public static class TypesBean implements Serializable {
        private int typeId;
        private String typeName;

        public int getTypeId() {
            return typeId;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeId(int typeId) {
            this.typeId = typeId;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }
    }

    /**
     * The same holds for this area pair: moving a value to another bean's area type means copying
     * areaId and areaName by hand.
     */
    public static class VideoAreaBean implements Serializable {
        private int areaId;
        private String areaName;

        public int getAreaId() {
            return areaId;
        }

        public String getAreaName() {
            return areaName;
        }

        public void setAreaId(int areaId) {
            this.areaId = areaId;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }
    }
}
