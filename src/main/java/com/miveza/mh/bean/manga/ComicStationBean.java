/*
 * Wraps the comic station and class entries used for browsing. Each ComicStation carries both
 * stationId and classId, and stationOrClass tells them apart, so a reader must check that flag
 * before choosing which id to use. tagList holds the tags that go with a class.
 */
package com.miveza.mh.bean.manga;

import java.io.Serializable;
import java.util.List;

/**
 * The comic stations and classes. stationOrClass 1 is a station (opened by stationId), else a
 * class (opened by classId with its tags).
 */
public class ComicStationBean {

    private List<ComicStation> data;

    public List<ComicStation> getData() {
        return data;
    }

    public static class ComicStation {
        private int stationOrClass;
        private int stationId;
        private int classId;
        private String stationName;
        private List<TagBean> tagList;

        public int getStationOrClass() {
            return stationOrClass;
        }

        public int getStationId() {
            return stationId;
        }

        public int getClassId() {
            return classId;
        }

        public String getStationName() {
            return stationName;
        }

        public List<TagBean> getTagList() {
            return tagList;
        }
    }

    /**
     * Serializable, so tags can be put into an Intent or Bundle extra; its public fields are
     * serialized along with the rest.
     */
    public static class TagBean implements Serializable {
        public int tagId;
        public String tagName;

        public int getTagId() {
            return tagId;
        }

        public String getTagName() {
            return tagName;
        }
    }
}
