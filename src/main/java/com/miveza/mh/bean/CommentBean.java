/*
 * Gson target for a response whose data field is the list of comments.
 */
package com.miveza.mh.bean;

import java.util.List;

public class CommentBean {

    private List<CommentData> data;

    public List<CommentData> getData() {
        return data;
    }
}
