/*
 * Opens PhotoDetailsActivity through open(id), which passes portrayPicId with a fixed modelId of 1
 * and settles before returning. One test checks that unpaid set 4 shows three preview pages
 * starting at 1/3 and that the model button starts an intent carrying modelId 1. The other taps
 * favourite on set 2 and expects the count to rise by one, with a success toast, before any
 * further settling.
 */
package com.miveza.mh.ui.feature;

import static com.miveza.mh.TestBackend.started;
import static com.miveza.mh.TestBackend.tap;
import static com.miveza.mh.TestBackend.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.miveza.mh.TestBackend;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PhotoDetailsActivityTest {
    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    static PhotoDetailsActivity open(int id) {
        Intent start = new Intent().putExtra("portrayPicId", id).putExtra("modelId", 1);
        PhotoDetailsActivity activity = Robolectric.buildActivity(PhotoDetailsActivity.class, start).setup().get();
        TestBackend.settle();
        return activity;
    }

    @Test
    public void unpaidSetShowsPreviewAndOpensItsModel() {
        PhotoDetailsActivity activity = open(4);
        assertEquals("1/3", activity.binding.indicatorText.getText().toString());
        assertEquals(3, activity.adapter.getItemCount());
        tap(activity.binding.modelButton);
        assertEquals(1, started().getIntExtra("modelId", 0));
    }

    @Test
    public void favouriteFlipsAtOnceAndIsKept() {
        PhotoDetailsActivity activity = open(2);
        assertFalse(activity.favorite);
        int count = activity.favoritesNum;
        tap(activity.binding.collectButton);
        assertEquals(String.valueOf(count + 1), activity.binding.collectNum.getText().toString());
        assertEquals("收藏成功", toast());
        // A fresh activity for the same set reads the favourite state back from the server, which
        // shows the tap was stored and not only displayed.
        assertTrue(open(2).favorite);
    }
}
