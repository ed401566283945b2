/*
 * Holds a comic's chapter list together with the likes count and the user's like state.
 */
package com.miveza.mh.bean.manga;

import java.util.List;

/**
 * A comic's info: its chapters in order, likes count and whether the user likes it.
 */
public class MangaInfoBean {

    private List<ChapterBean> chapterList;
    private int fakeLikes;
    /**
     * An int flag, not a boolean; the values it takes are not defined in this class.
     */
    private int isLike;

    public List<ChapterBean> getChapterList() {
        return chapterList;
    }

    public int getFakeLikes() {
        return fakeLikes;
    }

    public int getIsLike() {
        return isLike;
    }

    public static class ChapterBean {
        private int chapterId;
        /**
         * chapterNum and title are public fields; chapterId is private with a getter only.
         */
        public int chapterNum;
        public String title;

        public int getChapterId() {
            return chapterId;
        }

        public int getChapterNum() {
            return chapterNum;
        }

        public String getTitle() {
            return title;
        }
    }
}
