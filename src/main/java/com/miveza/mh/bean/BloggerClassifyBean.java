/*
 * A plain data holder for one classify entry with a selection flag; every field is public and
 * toString prints them all.
 */
package com.miveza.mh.bean;

import java.io.Serializable;

public class BloggerClassifyBean implements Serializable {
    public int classifyId;
    public int sort;
    public String classifyName;
    public String createdAt;
    public String updatedAt;
    public boolean isSelect;

    /**
     * Sets only the name and the flag; classifyId and sort stay 0, and both date strings stay
     * null.
     */
    public BloggerClassifyBean(String classifyName, boolean isSelect) {
        this.classifyName = classifyName;
        this.isSelect = isSelect;
    }

    @Override
    public String toString() {
        return "BloggerClassifyBean{" + "classifyId=" + classifyId + ", sort=" + sort + ", classifyName='" + classifyName + '\'' + ", createdAt='" + createdAt + '\'' + ", updatedAt='" + updatedAt + '\'' + ", isSelect=" + isSelect + '}';
    }
}
