/*
 * Holds a novel's id, title, full text and free reads count.
 */
package com.miveza.mh.bean.novel;

/**
 * A novel's text. freeWatches is -1 for a reader who may read everything (VIP), else the reads
 * left.
 */
public class NovelInfoBean {

    public int novelId;
    public String title;
    public String content;
    /**
     * The only field without public access; check for -1 before treating it as a count.
     */
    private int freeWatches;

    public int getNovelId() {
        return novelId;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public int getFreeWatches() {
        return freeWatches;
    }
}
