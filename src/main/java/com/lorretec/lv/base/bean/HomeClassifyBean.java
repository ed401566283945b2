/*
 * Immutable holder of one tab title, fixed in the constructor.
 */
package com.lorretec.lv.base.bean;

/**
 * One tab of the home screen.
 */
public class HomeClassifyBean {

    private String classifyTitle;

    public HomeClassifyBean(String classifyTitle) {
        this.classifyTitle = classifyTitle;
    }

    public String getClassifyTitle() {
        return classifyTitle;
    }
}
