/*
 * Mutable holder of a single integer balance, read and replaced in place.
 */
package com.lorretec.lv.base.bean;

/**
 * The current user's gold balance.
 */
public class UserAccount {

    private int gold;

    public int getGold() {
        return gold;
    }

    public void setGold(int gold) {
        this.gold = gold;
    }
}
