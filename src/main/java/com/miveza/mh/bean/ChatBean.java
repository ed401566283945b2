/*
 * Holds one chat message: room, comment and the two users' ids, names and logos, plus two display
 * flags and the timestamps. All fields are public with no accessors, and toString prints every
 * one.
 */
package com.miveza.mh.bean;

import java.io.Serializable;

public class ChatBean implements Serializable {

    public int roomId;
    public int commentId;
    public int type;
    public int consumerUserId;
    public int producerUserId;
    public String content;
    public String consumerLogo;
    public String consumerName;
    public String producerName;
    public String producerLogo;
    public String createdAt;
    public String updatedAt;
    public boolean rightIsLeft;
    public boolean isLocal;

    /**
     * Fills type, content, the producer's name and logo, creation time and the two flags. roomId,
     * commentId and both user ids stay 0, while the consumer's name and logo and updatedAt stay
     * null.
     */
    public ChatBean(int type, String content, String producerName, String producerLogo, String createdAt, boolean rightIsLeft, boolean isLocal) {
        this.type = type;
        this.content = content;
        this.producerName = producerName;
        this.producerLogo = producerLogo;
        this.createdAt = createdAt;
        this.rightIsLeft = rightIsLeft;
        this.isLocal = isLocal;
    }

    @Override
    public String toString() {
        return "ChatBean{" + "roomId=" + roomId + ", commentId=" + commentId + ", type=" + type + ", consumerUserId=" + consumerUserId + ", producerUserId=" + producerUserId + ", content='" + content + '\'' + ", consumerLogo='" + consumerLogo + '\'' + ", consumerName='" + consumerName + '\'' + ", producerName='" + producerName + '\'' + ", producerLogo='" + producerLogo + '\'' + ", createdAt='" + createdAt + '\'' + ", updatedAt='" + updatedAt + '\'' + ", rightIsLeft=" + rightIsLeft + ", isLocal=" + isLocal + '}';
    }
}
