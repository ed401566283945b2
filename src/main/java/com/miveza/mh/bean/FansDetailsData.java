/*
 * Envelope whose data field holds the FansDetailsBean of one answer.
 */
package com.miveza.mh.bean;

public class FansDetailsData {

    private FansDetailsBean data;

    public FansDetailsBean getData() {
        return data;
    }
}
