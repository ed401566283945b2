/*
 * Pairs a domain string with a list of HomeLabelData entries; both are null until set, and the
 * getters return the stored references.
 */
package com.lorretec.lv.base.bean;

import java.util.List;

public class HomeLabelBean {

    private String domain;
    private List<HomeLabelData> data;

    public List<HomeLabelData> getData() {
        return data;
    }

    public void setData(List<HomeLabelData> data) {
        this.data = data;
    }

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }
}
