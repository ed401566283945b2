/*
 * Groups what one home index section carries: a domain string, a today count, a category, a list
 * of box entries, ad info, a list of banners and a list of further HomeIndexVideoBean sections.
 * Fields are private with plain getters and setters, and the lists stay null until they are set.
 */
package com.miveza.mh.bean;

import com.lorretec.lv.base.bean.AdInfoBean;

import java.io.Serializable;
import java.util.List;

public class HomeIndexVideoBean implements Serializable {

    private String domain;
    private int todayNum;
    private List<BoxListBean> boxList;
    private AdInfoBean adInfoBean;
    private int category;
    /**
     * The type nests itself here, so one instance can hold child instances, each with its own box
     * and banner lists.
     */
    private List<HomeIndexVideoBean> data;
    private List<IndexBannerBean> indexBannerBeanList;

    public AdInfoBean getAdInfoBean() {
        return adInfoBean;
    }

    public List<BoxListBean> getBoxList() {
        return boxList;
    }

    public int getCategory() {
        return category;
    }

    public List<HomeIndexVideoBean> getData() {
        return data;
    }

    /**
     * The banner adapter reads its image prefix from SpUtils under the key "domain", not from this
     * field.
     */
    public String getDomain() {
        return domain;
    }

    public List<IndexBannerBean> getIndexBannerBeanList() {
        return indexBannerBeanList;
    }

    public int getTodayNum() {
        return todayNum;
    }

    public void setAdInfoBean(AdInfoBean adInfoBean) {
        this.adInfoBean = adInfoBean;
    }

    public void setBoxList(List<BoxListBean> boxList) {
        this.boxList = boxList;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public void setData(List<HomeIndexVideoBean> data) {
        this.data = data;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public void setIndexBannerBeanList(List<IndexBannerBean> indexBannerBeanList) {
        this.indexBannerBeanList = indexBannerBeanList;
    }

    public void setTodayNum(int todayNum) {
        this.todayNum = todayNum;
    }

}
