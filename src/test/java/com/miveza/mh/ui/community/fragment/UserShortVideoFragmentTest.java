/*
 * Robolectric test for UserShortVideoFragment, built through newInstance with user id 5, checking
 * that the user's single short video is listed and bound.
 */
package com.miveza.mh.ui.community.fragment;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.androidjks.xb.d1693224305748200505.R;
import com.miveza.mh.TestBackend;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UserShortVideoFragmentTest {
    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    @Test
    public void showsTheUsersShortVideos() {
        UserShortVideoFragment videos = TestBackend.show(UserShortVideoFragment.newInstance(5));
        // User 5 has exactly one video, with a video mark of 2; the row's title view shows the
        // title of adapter item 0.
        assertEquals(1, videos.adapter.getItemCount());
        assertEquals(2, videos.adapter.getItem(0).getVideoMark());
        TextView title = videos.binding.recyclerView.getChildAt(0).findViewById(R.id.titleView);
        assertEquals(videos.adapter.getItem(0).getTitle(), title.getText().toString());
    }
}
