/*
 * Gson fills the fields by name. Only videoUrl is public; the others can be read through their
 * getters alone.
 */
package com.miveza.mh.bean;

/**
 * One slide of a product gallery: type 0 is the image bgImages, otherwise a video shown by its
 * cover coverVideoImg.
 */
public class CoverImgBean {

    private int type;
    private String bgImages;
    private String coverVideoImg;
    public String videoUrl;

    public int getType() {
        return type;
    }

    public String getBgImages() {
        return bgImages;
    }

    public String getCoverVideoImg() {
        return coverVideoImg;
    }

    public String getVideoUrl() {
        return videoUrl;
    }
}
