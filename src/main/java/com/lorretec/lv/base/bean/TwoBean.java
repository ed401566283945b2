/*
 * Generic wrapper that carries a list of any element type under data.
 */
package com.lorretec.lv.base.bean;

import java.util.List;

public class TwoBean<T> {

    private List<T> data;

    public List<T> getData() {
        return data;
    }
}
