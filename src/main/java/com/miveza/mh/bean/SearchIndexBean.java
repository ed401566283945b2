/*
 * One search result box, and also the envelope of a whole answer through its data list, so the
 * same type appears at two levels. A box carries an id, title, year, vertical images, types,
 * actors and area. typeName and actorName are the only fields with setters. The nested TypesBean,
 * ActorBean and VideoAreaBean each hold a single name string.
 */
package com.miveza.mh.bean;

import java.util.List;

/**
 * Search results: the answer holds its boxes in data, each a SearchIndexBean itself. typeName and
 * actorName are not sent; HomeSearchActivity.formatNames fills them from types and actor.
 */
public class SearchIndexBean {

    private List<SearchIndexBean> data;
    private int boxId;
    private String boxTitle;
    private String year;
    /**
     * A list, not one URL, so callers must pick an element and handle a null or empty list.
     */
    private List<String> verticalImg;
    private List<TypesBean> types;
    private List<ActorBean> actor;
    private VideoAreaBean videoArea;
    /**
     * Stays null until setTypeName is called, so getTypeName on a fresh box returns null even when
     * types is filled.
     */
    private String typeName;
    private String actorName;

    public List<SearchIndexBean> getData() {
        return data;
    }

    public int getBoxId() {
        return boxId;
    }

    public String getBoxTitle() {
        return boxTitle;
    }

    public String getYear() {
        return year;
    }

    public List<String> getVerticalImg() {
        return verticalImg;
    }

    public List<TypesBean> getTypes() {
        return types;
    }

    public List<ActorBean> getActor() {
        return actor;
    }

    public VideoAreaBean getVideoArea() {
        return videoArea;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getActorName() {
        return actorName;
    }

    public void setActorName(String actorName) {
        this.actorName = actorName;
    }

    public static class TypesBean {
        private String typeName;

        public String getTypeName() {
            return typeName;
        }
    }

    public static class ActorBean {
        private String actorName;

        public String getActorName() {
            return actorName;
        }
    }

    public static class VideoAreaBean {
        private String areaName;

        public String getAreaName() {
            return areaName;
        }
    }
}
