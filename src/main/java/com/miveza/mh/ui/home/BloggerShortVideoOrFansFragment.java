/*
 * Factory for the short-video or fans-group tab; its arguments decide which endpoint
 * BloggerVideoFragment.url calls.
 */
package com.miveza.mh.ui.home;

/**
 * The blogger's short videos (featuredOrFans 1) or fans-group videos (2).
 */
public class BloggerShortVideoOrFansFragment extends BloggerVideoFragment {

    public static BloggerShortVideoOrFansFragment newInstance(int userId, int video, int featuredOrFans) {
        BloggerShortVideoOrFansFragment fragment = new BloggerShortVideoOrFansFragment();
        // With featuredOrFans 2 the fans-group endpoint is used, and the video argument is ignored
        // there.
        fragment.setArguments(args(userId, video, featuredOrFans));
        return fragment;
    }
}
