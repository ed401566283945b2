package com.miveza.mh.ui.home;

/**
 * The blogger's long videos (profile tab 0); arguments set by its creator.
 */
public class BloggerLongVideoFragment extends BloggerVideoFragment {
}
