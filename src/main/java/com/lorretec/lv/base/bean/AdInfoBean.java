/*
 * Serializable ad record that can ride in an Intent or inside a VideoBean; identity, image and
 * jump fields are read-only, while the placement fields are public.
 */
package com.lorretec.lv.base.bean;

import java.io.Serializable;

/**
 * One ad: the image path under "domain", the jump (2 = open adJump in the browser) and the
 * placement data AdUtils picks it by.
 */
public class AdInfoBean implements Serializable {

    private int adId;
    private String adImage;
    private int jumpType;
    private String adJump;
    public String position;
    /**
     * Relative chance in AdUtils.getAdWeight: with weights 1 and 3 the second ad wins three draws
     * in four.
     */
    public int weight;
    public int sort;
    /**
     * AdUtils reads this from a position's first ad only and raises values below 1 to 1.
     */
    public int intervalNum;

    public int getAdId() {
        return adId;
    }

    public String getAdImage() {
        return adImage;
    }

    public int getJumpType() {
        return jumpType;
    }

    public String getAdJump() {
        return adJump;
    }

    public String getPosition() {
        return position;
    }

    public int getWeight() {
        return weight;
    }

    public int getSort() {
        return sort;
    }

    public int getIntervalNum() {
        return intervalNum;
    }
}
