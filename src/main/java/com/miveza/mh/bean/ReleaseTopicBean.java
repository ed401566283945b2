/*
 * Carries only the text of the message to be sent, in content.
 */
package com.miveza.mh.bean;

/**
 * Body of the message release request.
 */
public class ReleaseTopicBean {

    public String content;
}
