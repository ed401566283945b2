/*
 * Plain public fields with no accessors; code reads and writes them directly.
 */
package com.miveza.mh.bean;

/**
 * A community topic; isSelect marks the chosen one in a topic list.
 */
public class TopicListBean {

    public int topicId;
    public String name;
    public boolean isSelect;
}
