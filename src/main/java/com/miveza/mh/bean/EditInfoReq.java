/*
 * Plain mutable holder: callers fill nickName and logo through the setters before the request is
 * sent.
 */
package com.miveza.mh.bean;

/**
 * Body of the profile change request.
 */
public class EditInfoReq {

    private String nickName;
    private String logo;

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }
}
