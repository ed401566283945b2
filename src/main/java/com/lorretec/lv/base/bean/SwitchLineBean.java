/*
 * Carries a single dataSourceType int, 0 until set, with a plain getter and setter.
 */
package com.lorretec.lv.base.bean;

public class SwitchLineBean {

    private int dataSourceType;

    public int getDataSourceType() {
        return dataSourceType;
    }

    public void setDataSourceType(int dataSourceType) {
        this.dataSourceType = dataSourceType;
    }
}
