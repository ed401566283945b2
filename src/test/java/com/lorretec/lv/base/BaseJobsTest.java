/*
 * Robolectric tests of base-library behaviour, run against the local test server started once for
 * the class. They check the image host stored at app start, pictures appearing in a feature list,
 * Glide pausing while that list scrolls, the home title bar's status-bar padding and the
 * one-second throttle on repeated taps. Screens are shown through TestBackend, which waits for
 * their requests before any check runs.
 */
package com.lorretec.lv.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lorretec.lv.base.utils.SpUtils;
import com.miveza.mh.TestBackend;
import com.miveza.mh.ui.home.HomeFragment;
import com.miveza.mh.ui.feature.FeatureFilterFragment;
import com.miveza.mh.ui.home.search.SearchOtherActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** Jobs of the base library that every screen rests on: app start, pictures, scrolling, tap throttle. */
@RunWith(RobolectricTestRunner.class)
public class BaseJobsTest {
    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    @Test
    public void appStartStoresImageHost() {
        // settle lets the start-up requests finish so that the stored "domain" value exists; its
        // host must be the local server's loopback address.
        TestBackend.settle();
        assertTrue(SpUtils.getInstance().getString("domain").startsWith("http://127.0.0.1"));
    }

    @Test
    public void coversLoadAndScrollingPausesPictureLoading() throws InterruptedException {
        Bundle movies = new Bundle();
        movies.putInt("id", 1);
        FeatureFilterFragment filter = new FeatureFilterFragment();
        filter.setArguments(movies);
        TestBackend.show(filter);
        boolean loaded = false;
        // Polls at most 200 times at 20 ms, about 4 s, running the main looper each round so
        // decoded images reach their ImageViews.
        for (int i = 0; i < 200 && !loaded; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            loaded = hasPicture(filter.getView());
        }
        assertTrue(loaded);

        // The scroll alone must pause Glide; after 3 s of looper time the scroll has ended and
        // loading resumes.
        filter.binding.recyclerView.smoothScrollBy(0, 600);
        assertTrue(Glide.with(filter.getContext()).isPaused());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(Glide.with(filter.getContext()).isPaused());
    }

    @Test
    public void titleBarPaddedUnderStatusBarAndSecondTapWithinASecondIsDropped() {
        HomeFragment home = TestBackend.show(new HomeFragment());
        assertTrue(home.binding.topBar.getPaddingTop() > 0);
        // Only the first of two quick taps may start SearchOtherActivity; the second falls inside
        // the one-second window, so no second intent is queued.
        home.binding.searchButton.performClick();
        home.binding.searchButton.performClick();
        assertEquals(SearchOtherActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /**
     * Depth-first search for any ImageView holding a BitmapDrawable; other drawable types do not
     * count as a loaded picture.
     */
    private static boolean hasPicture(View view) {
        if (view instanceof ImageView && ((ImageView) view).getDrawable() instanceof BitmapDrawable) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasPicture(((ViewGroup) view).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }
}
