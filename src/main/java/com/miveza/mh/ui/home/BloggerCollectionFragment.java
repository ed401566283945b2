/*
 * Creates the collection tab as a BloggerVideoFragment with video 0 and featuredOrFans 1.
 */
package com.miveza.mh.ui.home;

/**
 * The blogger's collections (合集): every box the blogger published, long and short.
 */
public class BloggerCollectionFragment extends BloggerVideoFragment {

    public static BloggerCollectionFragment newInstance(int userId) {
        BloggerCollectionFragment fragment = new BloggerCollectionFragment();
        // Video 0 adds no videoMark filter, so the blogger feed returns every video.
        fragment.setArguments(args(userId, 0, 1));
        return fragment;
    }
}
