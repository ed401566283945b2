/*
 * Generic answer envelope; LvHttpCallback also builds one with code -1 and the error text on
 * failure, so one code check covers both, with data null there.
 */
package com.lorretec.lv.base.http;

/**
 * The answer envelope {code, msg, data}; code 200 means success.
 */
public class BaseRes<T> {
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
