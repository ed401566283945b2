/*
 * Holds one box entry: its title, info, chapter counts, end flag, year and last update time, with
 * nested objects for director, language and area and with lists of classify entries, types, actors
 * and image paths. Every field is private and is reached only through a getter and setter pair
 * that store and return values unchanged. Each nested static class is a small id and name pair.
 */
package com.miveza.mh.bean;

import java.io.Serializable;
import java.util.List;

public class BoxListBean implements Serializable {

    private int boxId;
    private String boxTitle;
    private int category;
    private int chapterNewNum;
    private String info;
    private String lastUpdateAt;
    private int totalChapterNum;
    private boolean isEnd;
    private DirectorBean director;
    private VideoLanguageBean videoLanguage;
    private VideoAreaBean videoArea;
    private String year;
    /**
     * Lists start null, so a list getter called before its setter returns null.
     */
    private List<ClassifyListBean> classifyList;
    private List<TypesBean> types;
    /**
     * Cover and vertical images are each a list of strings, unlike IndexBannerBean, whose coverImg
     * is a single string.
     */
    private List<String> coverImg;
    /**
     * Holds ActorBean entries and is reached through getData and setData.
     */
    private List<ActorBean> data;
    private List<String> verticalImg;

    public int getBoxId() {
        return boxId;
    }

    public void setBoxId(int boxId) {
        this.boxId = boxId;
    }

    public String getBoxTitle() {
        return boxTitle;
    }

    public void setBoxTitle(String boxTitle) {
        this.boxTitle = boxTitle;
    }

    public int getCategory() {
        return category;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public int getChapterNewNum() {
        return chapterNewNum;
    }

    public void setChapterNewNum(int chapterNewNum) {
        this.chapterNewNum = chapterNewNum;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getLastUpdateAt() {
        return lastUpdateAt;
    }

    public void setLastUpdateAt(String lastUpdateAt) {
        this.lastUpdateAt = lastUpdateAt;
    }

    public int getTotalChapterNum() {
        return totalChapterNum;
    }

    public void setTotalChapterNum(int totalChapterNum) {
        this.totalChapterNum = totalChapterNum;
    }

    /**
     * The accessors for isEnd are named isIsEnd and setIsEnd, and callers must use those exact
     * names.
     */
    public boolean isIsEnd() {
        return isEnd;
    }

    public void setIsEnd(boolean isEnd) {
        this.isEnd = isEnd;
    }

    public DirectorBean getDirector() {
        return director;
    }

    public void setDirector(DirectorBean director) {
        this.director = director;
    }

    public VideoLanguageBean getVideoLanguage() {
        return videoLanguage;
    }

    public void setVideoLanguage(VideoLanguageBean videoLanguage) {
        this.videoLanguage = videoLanguage;
    }

    public VideoAreaBean getVideoArea() {
        return videoArea;
    }

    public void setVideoArea(VideoAreaBean videoArea) {
        this.videoArea = videoArea;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public List<ClassifyListBean> getClassifyList() {
        return classifyList;
    }

    public void setClassifyList(List<ClassifyListBean> classifyList) {
        this.classifyList = classifyList;
    }

    public List<TypesBean> getTypes() {
        return types;
    }

    public void setTypes(List<TypesBean> types) {
        this.types = types;
    }

    public List<String> getCoverImg() {
        return coverImg;
    }

    public void setCoverImg(List<String> coverImg) {
        this.coverImg = coverImg;
    }

    /**
     * Returns the stored list itself, so changes made through it show up in this bean.
     */
    public List<ActorBean> getData() {
        return data;
    }

    public void setData(List<ActorBean> data) {
        this.data = data;
    }

    public List<String> getVerticalImg() {
        return verticalImg;
    }

    public void setVerticalImg(List<String> verticalImg) {
        this.verticalImg = verticalImg;
    }

    /**
     * Static, so it can be created without a BoxListBean. It is Serializable because Java
     * serialization of the outer bean fails with NotSerializableException when a field holds a
     * non-serializable object.
     */
    public static class DirectorBean implements Serializable {
        private int directorId;
        private String directorName;

        public int getDirectorId() {
            return directorId;
        }

        public void setDirectorId(int directorId) {
            this.directorId = directorId;
        }

        public String getDirectorName() {
            return directorName;
        }

        public void setDirectorName(String directorName) {
            this.directorName = directorName;
        }
    }

    /**
     * A separate type from IndexRecentupBean.VideoLanguageBean even though the fields match, so
     * neither can be assigned to the other.
     */
    public static class VideoLanguageBean implements Serializable {
        private int languageId;
        private String languageName;

        public int getLanguageId() {
            return languageId;
        }

        public void setLanguageId(int languageId) {
            this.languageId = languageId;
        }

        public String getLanguageName() {
            return languageName;
        }

        public void setLanguageName(String languageName) {
            this.languageName = languageName;
        }
    }

    /**
     * Likewise distinct from the VideoAreaBean types nested in IndexBannerBean and
     * IndexRecentupBean.
     */
    public static class VideoAreaBean implements Serializable {
        private int areaId;
        private String areaName;

        public int getAreaId() {
            return areaId;
        }

        public void setAreaId(int areaId) {
            this.areaId = areaId;
        }

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }
    }

    /**
     * Pairs a classify id with its title and is the element type of classifyList.
     */
    public static class ClassifyListBean implements Serializable {
        private int classifyId;
        private String classifyTitle;

        public int getClassifyId() {
            return classifyId;
        }

        public void setClassifyId(int classifyId) {
            this.classifyId = classifyId;
        }

        public String getClassifyTitle() {
            return classifyTitle;
        }

        public void setClassifyTitle(String classifyTitle) {
            this.classifyTitle = classifyTitle;
        }
    }

    public static class TypesBean implements Serializable {

        /**
         * Declares the same public no-argument constructor Java would supply, which keeps it in
         * place if other constructors are added.
         */
        public TypesBean() {
        }

        private int typeId;
        private String typeName;

        public int getTypeId() {
            return typeId;
        }

        public void setTypeId(int typeId) {
            this.typeId = typeId;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }
    }

    /**
     * The element type of the data list above.
     */
    public static class ActorBean implements Serializable {
        private int actorId;
        private String actorName;

        public int getActorId() {
            return actorId;
        }

        public void setActorId(int actorId) {
            this.actorId = actorId;
        }

        public String getActorName() {
            return actorName;
        }

        public void setActorName(String actorName) {
            this.actorName = actorName;
        }
    }
}
