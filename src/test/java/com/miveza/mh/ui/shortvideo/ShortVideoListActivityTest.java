/*
 * Opens the short-video list at video 69001 and checks that the list starts on that video and
 * plays it. It then checks that the back button closes the page.
 */
package com.miveza.mh.ui.shortvideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.miveza.mh.TestBackend;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import videoplayer.VideoPlayerView;

@RunWith(RobolectricTestRunner.class)
public class ShortVideoListActivityTest {
    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    @Test
    public void opensAtTheTappedVideoAndPlaysIt() {
        TestBackend.settle();
        ShortVideoListActivity a = Robolectric.buildActivity(ShortVideoListActivity.class,
                new Intent().putExtra("videoId", 69001)).setup().get();
        TestBackend.settle();
        // playPosition is the adapter index chosen for playback, and the video there must be the
        // one that was asked for.
        int start = a.adapter.playPosition;
        assertEquals(69001, a.adapter.getItem(start).getVideoId());
        // Measuring and laying out the list creates the holder at the start index, so its player
        // can be read.
        a.binding.recyclerView.measure(0, 0);
        a.binding.recyclerView.layout(0, 0, 1000, 2000);
        VideoPlayerView player = a.binding.recyclerView.findViewHolderForAdapterPosition(start).itemView.findViewById(com.miveza.mh.R.id.short_player);
        assertTrue(player.isPlaying());
        a.binding.backView.performClick();
        assertTrue(a.isFinishing());
    }
}
