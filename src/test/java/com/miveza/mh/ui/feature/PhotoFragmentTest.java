/*
 * Shows PhotoFragment, expects 20 photo sets in its adapter, taps the third row and checks that
 * the started intent targets PhotoDetailsActivity with portrayPicId 3.
 */
package com.miveza.mh.ui.feature;

import static com.miveza.mh.TestBackend.started;
import static com.miveza.mh.TestBackend.tap;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.miveza.mh.TestBackend;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PhotoFragmentTest {
    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    @Test
    public void photoSetOpensItsPictures() {
        PhotoFragment fragment = TestBackend.show(new PhotoFragment());
        assertEquals(20, fragment.adapter.getItemCount());
        // getChildAt counts laid-out child views, so index 2 is the third row only while the list
        // is unscrolled.
        tap(fragment.binding.recyclerView.getChildAt(2));
        Intent intent = started();
        assertEquals(PhotoDetailsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(3, intent.getIntExtra("portrayPicId", 0));
    }
}
