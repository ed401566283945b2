/*
 * Immutable event of follow state and the blogger's user id; both constructors give equal events,
 * since the three-argument one only delegates.
 */
package com.lorretec.lv.base.bean.event;

/**
 * Posted on EventBus after a follow or unfollow, so open lists can update that blogger's rows.
 */
public class FollowBloggerEvent {

    private final boolean follow;
    /**
     * Receivers match this against each row's user id to find the rows to update.
     */
    private final int userId;

    public FollowBloggerEvent(boolean follow, int userId) {
        this.follow = follow;
        this.userId = userId;
    }

    /** type is always 0 and never read. */
    public FollowBloggerEvent(boolean follow, int userId, int type) {
        this(follow, userId);
    }

    public int getUserId() {
        return userId;
    }

    public boolean isFollow() {
        return follow;
    }
}
