/*
 * One mall product with a title, a price in gold, a buy count, a single cover image and a list of
 * further cover images.
 */
package com.miveza.mh.bean;

import java.util.List;

/**
 * A mall product; price is in gold.
 */
public class HomeTkProductBean {

    public int productId;
    private String title;
    private int price;
    private int buyNum;
    private String coverImg;
    public String info;
    /**
     * Kept apart from the single coverImg string and stays null unless filled; it holds
     * CoverImgBean items, not plain strings.
     */
    public List<CoverImgBean> coverImgList;

    public int getProductId() {
        return productId;
    }

    public String getTitle() {
        return title;
    }

    public int getPrice() {
        return price;
    }

    public int getBuyNum() {
        return buyNum;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public String getInfo() {
        return info;
    }

    public List<CoverImgBean> getCoverImgList() {
        return coverImgList;
    }
}
