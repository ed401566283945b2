/*
 * Serializable media entry that can travel in an Intent; the three-argument constructor fills
 * cover, url and type and leaves coverImg null.
 */
package com.lorretec.lv.base.bean;

import java.io.Serializable;
import java.util.List;

/**
 * An image or video of a gallery. type "1" is a video: cover is shown and url played; otherwise
 * url is an image.
 */
public class LocalVideoBean implements Serializable {

    public List<String> coverImg;
    public String url;
    public String cover;
    public String type;

    public LocalVideoBean() {
    }

    public LocalVideoBean(String cover, String url, String type) {
        this.cover = cover;
        this.url = url;
        this.type = type;
    }
}
