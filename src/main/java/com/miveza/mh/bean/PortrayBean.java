/*
 * A photo set's detail for the current user: image paths and their count, favorite state and
 * favorites count, and whether the set is bought. All fields are read-only through getters, and
 * getImgNum returns its own field rather than imgList's size.
 */
package com.miveza.mh.bean;

import java.util.ArrayList;

/**
 * A photo set's detail for the current user. imgList is an ArrayList so it fits Intent.putExtra.
 */
public class PortrayBean {

    private int portrayPicId;
    private ArrayList<String> imgList;
    private int imgNum;
    private boolean favorite;
    private int favoritesNum;
    private boolean bought;

    public int getPortrayPicId() {
        return portrayPicId;
    }

    public ArrayList<String> getImgList() {
        return imgList;
    }

    public int getImgNum() {
        return imgNum;
    }

    public boolean getFavorite() {
        return favorite;
    }

    public int getFavoritesNum() {
        return favoritesNum;
    }

    public boolean getBought() {
        return bought;
    }
}
