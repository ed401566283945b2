/*
 * Serializable holder that pairs an adType number and an AdInfoBean with a list of VideoBean
 * entries; fields start as 0 and null and change only through the setters.
 */
package com.lorretec.lv.base.bean;

import java.io.Serializable;
import java.util.List;

public class FeatureFilterBean implements Serializable {

    private int adType;
    private AdInfoBean adInfoBean;
    /**
     * The list reference is stored and returned as given, so changes made through it show up in
     * this bean.
     */
    private List<VideoBean> videoList;

    public int getAdType() {
        return adType;
    }

    public void setAdType(int adType) {
        this.adType = adType;
    }

    public AdInfoBean getAdInfoBean() {
        return adInfoBean;
    }

    public void setAdInfoBean(AdInfoBean adInfoBean) {
        this.adInfoBean = adInfoBean;
    }

    public List<VideoBean> getVideoList() {
        return videoList;
    }

    public void setVideoList(List<VideoBean> videoList) {
        this.videoList = videoList;
    }
}
