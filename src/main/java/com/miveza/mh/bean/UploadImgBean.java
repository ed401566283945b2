/*
 * Holds one upload's stored path together with the upload's progress.
 */
package com.miveza.mh.bean;

/**
 * Answer of an image upload: fileName is the stored path under "domain". progressNum (percent)
 * is set locally while the upload runs.
 */
public class UploadImgBean {

    private String fileName;
    /**
     * Starts at 0.0 until setProgressNum is called; it is the only field here with a setter.
     */
    private float progressNum;

    public String getFileName() {
        return fileName;
    }

    public float getProgressNum() {
        return progressNum;
    }

    public void setProgressNum(float progressNum) {
        this.progressNum = progressNum;
    }
}
