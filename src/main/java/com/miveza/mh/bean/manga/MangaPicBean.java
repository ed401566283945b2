/*
 * Holds one chapter's id, its number and the ordered page image paths, all read-only through
 * getters.
 */
package com.miveza.mh.bean.manga;

import java.util.List;

/**
 * One chapter's page images.
 */
public class MangaPicBean {

    private int chapterId;
    private int chapterNum;
    private List<String> imgList;

    public int getChapterId() {
        return chapterId;
    }

    public int getChapterNum() {
        return chapterNum;
    }

    public List<String> getImgList() {
        return imgList;
    }
}
