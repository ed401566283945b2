/*
 * Wraps a page of episodes in data; each EpisodeData ties a videoId to the boxId it belongs to and
 * gives its title.
 */
package com.miveza.mh.bean;

import java.util.List;

/**
 * A page of a box's episodes.
 */
public class EpisodeBean {

    /**
     * Stays null unless filled, so callers must check it before iterating.
     */
    private List<EpisodeData> data;

    public List<EpisodeData> getData() {
        return data;
    }

    public static class EpisodeData {
        private int videoId;
        private int boxId;
        private String title;

        public int getVideoId() {
            return videoId;
        }

        public int getBoxId() {
            return boxId;
        }

        public String getTitle() {
            return title;
        }
    }
}
