/*
 * Pairs the host string with the PortrayBean, because an image's full address needs both of these
 * values.
 */
package com.miveza.mh.bean.photo;

import com.miveza.mh.bean.PortrayBean;

/**
 * A photo set's detail with the image host its paths are under.
 */
public class PhotoDetailsBean {

    private String domain;
    private PortrayBean data;

    public String getDomain() {
        return domain;
    }

    public PortrayBean getData() {
        return data;
    }
}
