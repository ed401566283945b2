/*
 * Shows VideoFollowBrushFragment and checks that the followed bloggers served by the test backend
 * fill its adapter with exactly three entries.
 */
package com.miveza.mh.ui.feature;

import static org.junit.Assert.assertEquals;

import com.miveza.mh.TestBackend;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VideoFollowBrushFragmentTest {
    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    @Test
    public void followedBloggersFillTheRow() {
        VideoFollowBrushFragment fragment = TestBackend.show(new VideoFollowBrushFragment());
        assertEquals(3, fragment.adapter.getItemCount());
    }
}
