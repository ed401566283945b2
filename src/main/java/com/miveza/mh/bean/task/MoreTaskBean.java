/*
 * Holds one task row. tasktitle and integraltitle are display strings, finishtask is the done
 * flag, and all three are read-only.
 */
package com.miveza.mh.bean.task;

/**
 * One task: title, reward text and whether it is done.
 */
public class MoreTaskBean {

    private String tasktitle;
    private String integraltitle;
    private boolean finishtask;

    public String getTasktitle() {
        return tasktitle;
    }

    public String getIntegraltitle() {
        return integraltitle;
    }

    public boolean isFinishtask() {
        return finishtask;
    }
}
