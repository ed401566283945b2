/*
 * Serializable holder of four separate VideoBean lists named tvdrama, movie, varietyShow and
 * cartoon; each starts null and is stored and returned by reference through its own setter and
 * getter.
 */
package com.lorretec.lv.base.bean;

import java.io.Serializable;
import java.util.List;

public class RecentUpBean implements Serializable {

    /**
     * Java serialization of this bean also requires the list and its elements to be serializable,
     * or writing a bean with a non-null list fails with NotSerializableException.
     */
    private List<VideoBean> tvdrama;
    private List<VideoBean> movie;
    private List<VideoBean> varietyShow;
    private List<VideoBean> cartoon;

    public List<VideoBean> getTvdrama() {
        return tvdrama;
    }

    public void setTvdrama(List<VideoBean> tvdrama) {
        this.tvdrama = tvdrama;
    }

    public List<VideoBean> getMovie() {
        return movie;
    }

    public void setMovie(List<VideoBean> movie) {
        this.movie = movie;
    }

    public List<VideoBean> getVarietyShow() {
        return varietyShow;
    }

    public void setVarietyShow(List<VideoBean> varietyShow) {
        this.varietyShow = varietyShow;
    }

    public List<VideoBean> getCartoon() {
        return cartoon;
    }

    public void setCartoon(List<VideoBean> cartoon) {
        this.cartoon = cartoon;
    }
}
