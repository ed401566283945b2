/*
 * Robolectric tests for FilterBloggerFragment: sorting by newest, follow events updating a row,
 * and a reply for the old tab being dropped after a tab switch. The row helper reads a blogger
 * from the shared adapter, and TestBackend.server is also used as a lock that holds back answers.
 */
package com.miveza.mh.ui.feature;

import static com.miveza.mh.TestBackend.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lorretec.lv.base.bean.Blogger;
import com.lorretec.lv.base.bean.event.FollowBloggerEvent;
import com.miveza.mh.TestBackend;

import org.greenrobot.eventbus.EventBus;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FilterBloggerFragmentTest {
    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    /**
     * The adapter's items are cast to Blogger; getItem is not typed as Blogger here.
     */
    static Blogger row(FilterBloggerFragment fragment, int i) {
        return (Blogger) fragment.bloggerAdapter.getItem(i);
    }

    @Test
    public void newTabListsNewestBloggersFirst() {
        FilterBloggerFragment fragment = TestBackend.show(new FilterBloggerFragment());
        assertEquals(20, fragment.bloggerAdapter.getItemCount());
        // Tapping the newest sort turns its label green and orders rows by user id, highest first,
        // so item 0's id is greater than item 1's.
        tap(fragment.binding.tvSortNew);
        assertEquals(0xFF439231, fragment.binding.tvSortNew.getCurrentTextColor());
        assertTrue(row(fragment, 0).getUserId() > row(fragment, 1).getUserId());
    }

    @Test
    public void followEventUpdatesThatBloggersRow() {
        FilterBloggerFragment fragment = TestBackend.show(new FilterBloggerFragment());
        boolean before = row(fragment, 0).getAttention();
        // Posting a FollowBloggerEvent with the flipped attention flag and row 0's user id updates
        // that row at once, with no settle, so the fragment handles the event right away.
        EventBus.getDefault().post(new FollowBloggerEvent(!before, row(fragment, 0).getUserId()));
        assertEquals(!before, row(fragment, 0).getAttention());
    }

    @Test
    public void answerForTheLastTabIsDroppedAfterATabSwitch() {
        FilterBloggerFragment fragment = TestBackend.show(new FilterBloggerFragment());
        // Load more asks for page 2 of the current tab before the switch.
        fragment.onLoadMore(fragment.binding.refreshLayout);
        TestBackend.answered();
        // the backend answers nothing while it is held, so the new tab's page waits behind the old tab's page 2
        synchronized (TestBackend.server()) {
            fragment.binding.tvSortNew.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // Switching tabs empties the list right away, even before any answer arrives.
            assertEquals(0, fragment.bloggerAdapter.getItemCount());
        }
        // Once the lock is released both answers can arrive. The list ends with exactly the new
        // tab's first page of 20 in newest order, so the old tab's page 2 was not appended.
        TestBackend.settle();
        assertEquals(20, fragment.bloggerAdapter.getItemCount());
        assertTrue(row(fragment, 0).getUserId() > row(fragment, 1).getUserId());
    }
}
