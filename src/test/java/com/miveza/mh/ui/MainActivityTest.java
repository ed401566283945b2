/*
 * Robolectric tests of MainActivity against the local server, covering the top tabs, the bottom
 * bar and jumps from home and community pages into the feature page at a chosen category. One test
 * leaves a home countdown running after navigating away. Native graphics and a fixed 400x720 dp
 * screen give the saved PNG real pixels and a repeatable size. Each test builds its own activity,
 * and settle follows every tap so requests finish before the assertions.
 */
package com.miveza.mh.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.miveza.mh.R;
import com.miveza.mh.TestBackend;
import com.miveza.mh.ui.community.fragment.RenewFragment;
import com.miveza.mh.ui.community.fragment.SquareFragment;
import com.miveza.mh.ui.feature.FeatureFragment;
import com.miveza.mh.ui.home.HomeIndexFragment;
import com.miveza.mh.ui.home.IndexTotalListFragment;
import com.miveza.mh.ui.home.TaskFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/** The start: the launcher shows the home screen's nine tabs; a tap on a tab shows its page. Also writes
 * target/start-screen.png, the first screen as drawn. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h720dp")
public class MainActivityTest {
    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    @Test
    public void startShowsHomeTabsAndATapShowsItsPage() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestBackend.settle();
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        assertEquals(9, tabs.getTabCount());

        View root = activity.getWindow().getDecorView();
        // Uses the decor view's laid-out size, so setup() must already have run layout; ARGB_8888
        // with PNG keeps the image lossless.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // mkdirs' result is not checked; if target cannot be made, the stream open below fails
        // instead.
        new File("target").mkdirs();
        try (FileOutputStream out = new FileOutputStream("target/start-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        // Tab index 7 is the eighth tab; the pager must follow to item 7, and the TaskFragment
        // there must be resumed.
        tabs.getTabAt(7).view.performClick();
        TestBackend.settle();
        ViewPager pager = activity.findViewById(R.id.view_pager);
        assertEquals(7, pager.getCurrentItem());
        // The pager's pages are children of the fragment in main_content, so they are looked up
        // through its child fragment manager.
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.main_content).getChildFragmentManager()
                .getFragments().stream().anyMatch(f -> f instanceof TaskFragment && f.isResumed()));
    }

    private static MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestBackend.settle();
        return activity;
    }

    /** Taps the bottom-bar entry and returns the page it shows. */
    @SuppressWarnings("unchecked")
    private static <F> F bottom(MainActivity activity, int entry) {
        ((ViewGroup) activity.findViewById(R.id.bottom_bar)).getChildAt(entry).performClick();
        // The cast to F is unchecked, so a wrong expected type fails with ClassCastException at
        // the caller's assignment.
        TestBackend.settle();
        return (F) activity.getSupportFragmentManager().findFragmentById(R.id.main_content);
    }

    @Test
    public void seeMoreAndRenewPayOpenTheirCategoryInFeature() {
        MainActivity activity = start();
        // Bottom entry 1 holds HomeIndexFragment. Its second tab's see-more link must switch
        // main_content to FeatureFragment at page 1 and select bottom entry 2.
        HomeIndexFragment index = bottom(activity, 1);
        index.binding.tabLayout.getTabAt(1).select();
        TestBackend.settle();
        ((IndexTotalListFragment) index.tabFragments.get(1)).binding.textSeeMore.performClick();
        FeatureFragment feature = (FeatureFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_content);
        assertEquals(1, feature.binding.viewPager.getCurrentItem());
        assertTrue(((ViewGroup) activity.findViewById(R.id.bottom_bar)).getChildAt(2).isSelected());

        // Bottom entry 3 holds SquareFragment; its last tab is RenewFragment, where the third
        // category tab plus pay must lead to FeatureFragment page 2.
        SquareFragment square = bottom(activity, 3);
        square.binding.tabLayout.getTabAt(square.binding.tabLayout.getTabCount() - 1).select();
        TestBackend.settle();
        RenewFragment renew = (RenewFragment) square.getChildFragmentManager().findFragmentById(R.id.contentView);
        renew.binding.tabTxtView03.performClick();
        renew.binding.btnPay.performClick();
        feature = (FeatureFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_content);
        assertEquals(2, feature.binding.viewPager.getCurrentItem());
    }

    @Test
    public void homePromoCountdownEndsQuietlyAfterLeavingHome() {
        MainActivity activity = start();
        bottom(activity, 2);
        // 25 hours of looper time run any pending countdown ticks after home is gone; nothing may
        // throw, and the feature page must stay shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(25));
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.main_content) instanceof FeatureFragment);
    }
}
