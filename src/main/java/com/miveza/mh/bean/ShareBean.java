/*
 * Carries one url string, read-only once filled.
 */
package com.miveza.mh.bean;

/**
 * The user's share link (shown as a QR code).
 */
public class ShareBean {

    private String url;

    public String getUrl() {
        return url;
    }
}
