/*
 * Answer wrapper for one page of photo sets; each entry's id is read-only through its getter,
 * while type, price, cover and title are public fields.
 */
package com.lorretec.lv.base.bean;

import java.util.List;

/**
 * A page of photo sets.
 */
public class GirlListBean {

    private List<GirlListData> data;

    public List<GirlListData> getData() {
        return data;
    }

    public static class GirlListData {
        private int portrayPicId;
        public int picType;
        public int price;
        public String cover;
        public String title;

        public int getPortrayPicId() {
            return portrayPicId;
        }
    }
}
