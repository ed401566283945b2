/*
 * Holds one check-in day. checknum and checkday are display strings, not numbers, and all three
 * fields are read-only.
 */
package com.miveza.mh.bean.task;

/**
 * One check-in day: reward text, day label and whether it is checked in.
 */
public class CheckinTaskBean {

    private String checknum;
    private String checkday;
    private boolean ischeckin;

    public String getChecknum() {
        return checknum;
    }

    public String getCheckday() {
        return checkday;
    }

    public boolean isIscheckin() {
        return ischeckin;
    }
}
