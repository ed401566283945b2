/*
 * Envelope whose data field holds a list of VideoBean items.
 */
package com.miveza.mh.bean;

import com.lorretec.lv.base.bean.VideoBean;

import java.util.List;

public class HomeOtherBean {

    private List<VideoBean> data;

    public List<VideoBean> getData() {
        return data;
    }
}
