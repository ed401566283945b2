/*
 * Holds a box entry with the same item fields as BoxListBean, except that actors are kept in actor
 * instead of data, plus four lists of IndexRecentupBean named movie, varietyShow, tvdrama and
 * cartoon. One instance can therefore carry a single item's fields, four grouped lists of items,
 * or both. All fields are private, with getters and setters that store and return values
 * unchanged, and no list is created up front. The six nested static classes repeat BoxListBean's
 * but are separate types.
 */
package com.miveza.mh.bean;

import java.io.Serializable;
import java.util.List;

public class IndexRecentupBean implements Serializable {

    private int boxId;
    private String boxTitle;
    private int category;
    private int chapterNewNum;
    private String info;
    /**
     * lastUpdateAt and year are strings stored as given; nothing here parses them.
     */
    private String lastUpdateAt;
    private int totalChapterNum;
    private boolean isEnd;
    private DirectorBean director;
    private VideoLanguageBean videoLanguage;
    private VideoAreaBean videoArea;
    private String year;
    private List<ClassifyListBean> classifyList;
    private List<TypesBean> types;
    private List<String> coverImg;
    /**
     * Plays the part that data plays in BoxListBean, so code moving values between the two beans
     * must map actor to data.
     */
    private List<ActorBean> actor;
    /**
     * Each of the four grouped lists holds full IndexRecentupBean items, so a child can carry
     * grouped lists of its own, and nothing limits the depth.
     */
    private List<IndexRecentupBean> movie;
    private List<IndexRecentupBean> varietyShow;
    private List<IndexRecentupBean> tvdrama;
    private List<IndexRecentupBean> cartoon;
    /**
     * Cover and vertical images are lists of strings, as in BoxListBean and unlike
     * IndexBannerBean's single coverImg string.
     */
    private List<String> verticalImg;

    /**
     * Returns the stored reference itself, as every list getter here does, so edits made through
     * it change this bean.
     */
    public List<ActorBean> getActor() {
        return actor;
    }

    public int getBoxId() {
        return boxId;
    }

    public String getBoxTitle() {
        return boxTitle;
    }

    /**
     * Returns null until setCartoon runs, and the other three grouped getters behave the same way.
     */
    public List<IndexRecentupBean> getCartoon() {
        return cartoon;
    }

    public int getCategory() {
        return category;
    }

    public int getChapterNewNum() {
        return chapterNewNum;
    }

    public List<ClassifyListBean> getClassifyList() {
        return classifyList;
    }

    public List<String> getCoverImg() {
        return coverImg;
    }

    public DirectorBean getDirector() {
        return director;
    }

    public String getInfo() {
        return info;
    }

    public String getLastUpdateAt() {
        return lastUpdateAt;
    }

    public List<IndexRecentupBean> getMovie() {
        return movie;
    }

    public int getTotalChapterNum() {
        return totalChapterNum;
    }

    public List<IndexRecentupBean> getTvdrama() {
        return tvdrama;
    }

    public List<TypesBean> getTypes() {
        return types;
    }

    public List<IndexRecentupBean> getVarietyShow() {
        return varietyShow;
    }

    public List<String> getVerticalImg() {
        return verticalImg;
    }

    public VideoAreaBean getVideoArea() {
        return videoArea;
    }

    public VideoLanguageBean getVideoLanguage() {
        return videoLanguage;
    }

    public String getYear() {
        return year;
    }

    /**
     * The accessor pair for isEnd is isIsEnd and setIsEnd, matching BoxListBean.
     */
    public boolean isIsEnd() {
        return isEnd;
    }

    public void setActor(List<ActorBean> actor) {
        this.actor = actor;
    }

    public void setBoxId(int boxId) {
        this.boxId = boxId;
    }

    public void setBoxTitle(String boxTitle) {
        this.boxTitle = boxTitle;
    }

    /**
     * Stores the caller's list without copying, so later changes to that list show up here.
     */
    public void setCartoon(List<IndexRecentupBean> cartoon) {
        this.cartoon = cartoon;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public void setChapterNewNum(int chapterNewNum) {
        this.chapterNewNum = chapterNewNum;
    }

    public void setClassifyList(List<ClassifyListBean> classifyList) {
        this.classifyList = classifyList;
    }

    public void setCoverImg(List<String> coverImg) {
        this.coverImg = coverImg;
    }

    public void setDirector(DirectorBean director) {
        this.director = director;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setIsEnd(boolean isEnd) {
        this.isEnd = isEnd;
    }

    public void setLastUpdateAt(String lastUpdateAt) {
        this.lastUpdateAt = lastUpdateAt;
    }

    public void setMovie(List<IndexRecentupBean> movie) {
        this.movie = movie;
    }

    public void setTotalChapterNum(int totalChapterNum) {
        this.totalChapterNum = totalChapterNum;
    }

    public void setTvdrama(List<IndexRecentupBean> tvdrama) {
        this.tvdrama = tvdrama;
    }

    public void setTypes(List<TypesBean> types) {
        this.types = types;
    }

    public void setVarietyShow(List<IndexRecentupBean> varietyShow) {
        this.varietyShow = varietyShow;
    }

    public void setVerticalImg(List<String> verticalImg) {
        this.verticalImg = verticalImg;
    }

    public void setVideoArea(VideoAreaBean videoArea) {
        this.videoArea = videoArea;
    }

    public void setVideoLanguage(VideoLanguageBean videoLanguage) {
        this.videoLanguage = videoLanguage;
    }

    public void setYear(String year) {
        this.year = year;
    }

    /**
     * Static and Serializable like the outer bean, so an IndexRecentupBean holding one can go
     * through Java serialization; it is distinct from BoxListBean.DirectorBean.
     */
    public static class DirectorBean implements Serializable {
        private int directorId;
        private String directorName;

        public int getDirectorId() {
            return directorId;
        }

        public String getDirectorName() {
            return directorName;
        }

        public void setDirectorId(int directorId) {
            this.directorId = directorId;
        }

        public void setDirectorName(String directorName) {
            this.directorName = directorName;
        }
    }

    /**
     * A language id and name pair, separate from BoxListBean.VideoLanguageBean.
     */
    public static class VideoLanguageBean implements Serializable {
        private int languageId;
        private String languageName;

        public int getLanguageId() {
            return languageId;
        }

        public String getLanguageName() {
            return languageName;
        }

        public void setLanguageId(int languageId) {
            this.languageId = languageId;
        }

        public void setLanguageName(String languageName) {
            this.languageName = languageName;
        }
    }

    /**
     * A third area pair type alongside those in BoxListBean and IndexBannerBean, so values must be
     * copied field by field between them.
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

    /**
     * A classify id and title pair used as the element type of classifyList.
     */
    public static class ClassifyListBean implements Serializable {
        private int classifyId;
        private String classifyTitle;

        public int getClassifyId() {
            return classifyId;
        }

        public String getClassifyTitle() {
            return classifyTitle;
        }

        public void setClassifyId(int classifyId) {
            this.classifyId = classifyId;
        }

        public void setClassifyTitle(String classifyTitle) {
            this.classifyTitle = classifyTitle;
        }
    }

    /**
     * A type id and name pair used by types. Unlike BoxListBean.TypesBean it declares no
     * constructor, so Java supplies the public no-argument one.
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
     * The element type of the actor list.
     */
    public static class ActorBean implements Serializable {
        private int actorId;
        private String actorName;

        public int getActorId() {
            return actorId;
        }

        public String getActorName() {
            return actorName;
        }

        public void setActorId(int actorId) {
            this.actorId = actorId;
        }

        public void setActorName(String actorName) {
            this.actorName = actorName;
        }
    }
}
