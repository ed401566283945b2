/*
 * Holds one meet offer: profile fields, the unlock price, the certification video and background
 * media. Private fields with no setter can only be filled by reflection, as a JSON parser does. Of
 * the private fields, only serviceTime and contactDtl have setters, so they are the only ones code
 * can change after the bean is filled.
 */
package com.miveza.mh.bean;

import com.lorretec.lv.base.bean.LocalVideoBean;

import java.util.List;

/**
 * A meet offer. The contact is shown once unlocked (unlockGold gold); contactDtl is what the
 * user sends with the unlock.
 */
public class EngagementBean {

    public int id;
    public String nickName;
    public int age;
    public String cityName;
    private int unlockGold;
    private String serviceTime;
    /**
     * Read through isUnlocked, but there is no setter, so code that marks an offer unlocked writes
     * this public field directly.
     */
    public boolean unlocked;
    private LocalVideoBean certVideo;
    private List<LocalVideoBean> bgImgs;
    private String contactDtl;

    public int getId() {
        return id;
    }

    public String getNickName() {
        return nickName;
    }

    public int getAge() {
        return age;
    }

    public String getCityName() {
        return cityName;
    }

    public int getUnlockGold() {
        return unlockGold;
    }

    public String getServiceTime() {
        return serviceTime;
    }

    public void setServiceTime(String serviceTime) {
        this.serviceTime = serviceTime;
    }

    public boolean isUnlocked() {
        return unlocked;
    }

    public LocalVideoBean getCertVideo() {
        return certVideo;
    }

    public List<LocalVideoBean> getBgImgs() {
        return bgImgs;
    }

    public String getContactDtl() {
        return contactDtl;
    }

    public void setContactDtl(String contactDtl) {
        this.contactDtl = contactDtl;
    }
}
