/*
 * Gson fills these private fields by name and nothing sets them in code, so the getters return
 * what the response carried, or 0 or null for absent keys.
 */
package com.miveza.mh.bean;

/**
 * The current promotion: ms left, cover path under "domain", and its jump (2 = open actUrl in
 * the browser).
 */
public class DeductTypeBean {

    private long countDown;
    private String coverPicture;
    private int jumpType;
    private String actUrl;

    public long getCountDown() {
        return countDown;
    }

    public String getCoverPicture() {
        return coverPicture;
    }

    public int getJumpType() {
        return jumpType;
    }

    public String getActUrl() {
        return actUrl;
    }
}
