/*
 * Robolectric tests for FeatureFragment: a promo countdown that ticks, a cover that opens its link
 * in the browser, a search button and the tab title colors. Each test shows a new fragment and
 * reads its binding directly.
 */
package com.miveza.mh.ui.feature;

import static com.miveza.mh.TestBackend.started;
import static com.miveza.mh.TestBackend.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.miveza.mh.R;
import com.miveza.mh.TestBackend;
import com.miveza.mh.ui.home.HomeSearchActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class FeatureFragmentTest {
    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    @Test
    public void promoCountsDownAndOpensItsLinkInTheBrowser() {
        FeatureFragment fragment = TestBackend.show(new FeatureFragment());
        assertEquals(View.VISIBLE, fragment.binding.countdownLayout.getVisibility());
        String left = fragment.binding.countdownText.getText().toString();
        // Advancing the main looper by 3 seconds lets the countdown run, so its text must differ
        // from the value read before.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNotEquals(left, fragment.binding.countdownText.getText().toString());
        // Tapping the cover starts a VIEW intent carrying the promo link as its data, which sends
        // the link to a browser.
        tap(fragment.binding.coverImage);
        Intent intent = started();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://example.com/act", intent.getDataString());
    }

    @Test
    public void searchButtonOpensSearch() {
        FeatureFragment fragment = TestBackend.show(new FeatureFragment());
        tap(fragment.binding.searchButton);
        assertEquals(HomeSearchActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void selectedTabTurnsGreen() {
        FeatureFragment fragment = TestBackend.show(new FeatureFragment());
        // Selecting tab 6, the blogger tab, makes its title opaque green 0xFF469D2F. Unselected
        // tab 0 stays white at alpha 0xCC, which is 204 of 255, about 80 percent.
        fragment.binding.tabLayout.getTabAt(6).select();
        TextView blogger = fragment.binding.tabLayout.getTabAt(6).getCustomView().findViewById(R.id.tv_title);
        TextView movie = fragment.binding.tabLayout.getTabAt(0).getCustomView().findViewById(R.id.tv_title);
        assertEquals("博主", blogger.getText().toString());
        assertEquals(0xFF469D2F, blogger.getCurrentTextColor());
        assertEquals(0xCCFFFFFF, movie.getCurrentTextColor());
    }
}
