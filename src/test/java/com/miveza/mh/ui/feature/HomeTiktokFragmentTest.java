/*
 * Robolectric test for HomeTiktokFragment: a first page of 20 short videos, and a tapped card
 * opens ShortVideoListActivity on that card's video.
 */
package com.miveza.mh.ui.feature;

import static com.miveza.mh.TestBackend.started;
import static com.miveza.mh.TestBackend.tap;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.miveza.mh.TestBackend;
import com.miveza.mh.ui.shortvideo.ShortVideoListActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeTiktokFragmentTest {
    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    @Test
    public void shortVideoCardOpensTheShortVideoPager() {
        HomeTiktokFragment fragment = TestBackend.show(new HomeTiktokFragment());
        assertEquals(20, fragment.adapter.getItemCount());
        // Row 1 is used, not row 0, so the extra must match that row's own video id and not simply
        // the first item.
        tap(fragment.binding.recyclerView.getChildAt(1));
        Intent intent = started();
        assertEquals(ShortVideoListActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(fragment.adapter.getItem(1).getVideoId(), intent.getIntExtra("videoId", 0));
    }
}
