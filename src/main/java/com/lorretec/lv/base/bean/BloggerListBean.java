/*
 * Wrapper that carries a list of Blogger rows under data.
 */
package com.lorretec.lv.base.bean;

import java.util.List;

public class BloggerListBean {

    private List<Blogger> data;

    public List<Blogger> getData() {
        return data;
    }
}
