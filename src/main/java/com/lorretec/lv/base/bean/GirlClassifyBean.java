/*
 * Answer wrapper listing categories; each entry pairs a numeric classId with its shown title.
 */
package com.lorretec.lv.base.bean;

import java.util.List;

/**
 * The photo categories, one tab each.
 */
public class GirlClassifyBean {

    private List<GirlClassifyData> data;

    public List<GirlClassifyData> getData() {
        return data;
    }

    public static class GirlClassifyData {
        public int classId;
        public String title;
    }
}
