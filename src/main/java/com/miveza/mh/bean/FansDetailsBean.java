/*
 * Holds a fans group's display data: logo, name, announcement, cover image, two counts and the
 * current user's membership flag. Every field is private with a getter only, so the values are
 * read-only once the bean is filled by reflection.
 */
package com.miveza.mh.bean;

/**
 * A blogger's fans group; fansMember is whether the current user holds a ticket.
 */
public class FansDetailsBean {

    private String groupLogo;
    private String groupName;
    private int exclusiveNum;
    private int fansGroupNum;
    private String groupAnno;
    private String coverImg;
    private boolean fansMember;

    public String getGroupLogo() {
        return groupLogo;
    }

    public String getGroupName() {
        return groupName;
    }

    public int getExclusiveNum() {
        return exclusiveNum;
    }

    public int getFansGroupNum() {
        return fansGroupNum;
    }

    public String getGroupAnno() {
        return groupAnno;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public boolean isFansMember() {
        return fansMember;
    }
}
