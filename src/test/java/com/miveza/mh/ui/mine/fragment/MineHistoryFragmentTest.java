/*
 * Plays videos 1 and 12 in turn, then checks that the history list shows both, newest first.
 * start() is called inside the test because this class has only the one test.
 */
package com.miveza.mh.ui.mine.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.androidjks.xb.app.R;
import com.miveza.mh.TestBackend;
import com.miveza.mh.ui.home.VideoPlayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MineHistoryFragmentTest {
    @Test
    public void videosPlayedTodayListedNewestFirst() throws InterruptedException {
        TestBackend.start();
        for (int videoId : new int[]{1, 12}) {
            Robolectric.buildActivity(VideoPlayActivity.class, new Intent().putExtra("videoId", videoId)).setup();
            TestBackend.settle();
        }
        MineHistoryFragment f = TestBackend.show(new MineHistoryFragment());
        // The loop waits up to 200 rounds of 10 ms for two rows, idling the main looper and laying
        // the list out each round, because the rows are not all there straight after show.
        for (int i = 0; i < 200 && f.binding.recyclerView.getChildCount() < 2; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            f.binding.recyclerView.layout(0, 0, 1080, 1920);
        }
        // Each row is compared as its title and its name joined by one space.
        assertEquals("锦绣长歌 第1集 米粒", row(f.binding.recyclerView.getChildAt(0)));
        assertEquals("长夜追踪 甜甜", row(f.binding.recyclerView.getChildAt(1)));
    }

    /**
     * Joins the texts of one row's title and name views with a single space.
     */
    private static String row(View row) {
        return ((TextView) row.findViewById(R.id.tv_title)).getText() + " " + ((TextView) row.findViewById(R.id.tv_name)).getText();
    }
}
