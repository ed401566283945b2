/*
 * Wraps the list of hot search words; each ListBean holds one hotTitle string.
 */
package com.miveza.mh.bean;

import java.util.List;

/**
 * The hot search words.
 */
public class SearchBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String hotTitle;

        public String getHotTitle() {
            return hotTitle;
        }
    }
}
