/*
 * Robolectric test for ActivityFragment: it lists 4 promotions and tapping the first starts an
 * intent whose data string is that promotion's link.
 */
package com.miveza.mh.ui.feature;

import static com.miveza.mh.TestBackend.started;
import static com.miveza.mh.TestBackend.tap;
import static org.junit.Assert.assertEquals;

import com.miveza.mh.TestBackend;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivityFragmentTest {
    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    @Test
    public void promotionOpensItsLink() {
        ActivityFragment fragment = TestBackend.show(new ActivityFragment());
        assertEquals(4, fragment.adapter.getItemCount());
        // The started intent is read right after the tap, with no settle, so the click opens the
        // link without waiting on the backend.
        tap(fragment.binding.recyclerView.getChildAt(0));
        assertEquals("https://example.com/ad1", started().getDataString());
    }
}
