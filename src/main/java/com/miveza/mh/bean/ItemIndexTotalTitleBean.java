/*
 * Carries one ranking row's display values, which the setters fill one by one. obtain and recycle
 * look like a pooling API, but obtain always allocates and recycle does nothing, so a bean stays
 * valid after recycle is called.
 */
package com.miveza.mh.bean;

/**
 * One row of a ranking: rank, title and the rank's background drawable.
 */
public class ItemIndexTotalTitleBean {

    private String title;
    private int position;
    /**
     * A drawable resource id. An unset bean holds 0, which View.setBackgroundResource takes as no
     * background.
     */
    private int backgroundResource;

    /**
     * A new bean each time: callers keep recycled beans in lists that are still shown.
     */
    public static ItemIndexTotalTitleBean obtain() {
        return new ItemIndexTotalTitleBean();
    }

    /**
     * Nothing to release; see obtain().
     */
    public void recycle() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getBackgroundResource() {
        return backgroundResource;
    }

    public void setBackgroundResource(int backgroundResource) {
        this.backgroundResource = backgroundResource;
    }
}
