/*
 * Generic wrapper Gson fills when a response nests its list one level down, under data.
 */
package com.miveza.mh.bean;

import java.util.List;

public class DataListBean<T> {

    private List<T> data;

    public List<T> getData() {
        return data;
    }
}
