/*
 * Robolectric tests of SquareFragment, whose tab strip swaps child pages into contentView. They
 * cover the message list with ad rows and paging, and the eight tab pages with the publish bar and
 * classify tabs shown only where they belong. They also cover the blogger categories and
 * publishing a message, which needs text first.
 */
package com.miveza.mh.ui.community.fragment;

import static com.miveza.mh.TestBackend.later;
import static com.miveza.mh.TestBackend.online;
import static com.miveza.mh.TestBackend.retry;
import static com.miveza.mh.TestBackend.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.androidjks.xb.d1693224305748200505.R;
import com.miveza.mh.TestBackend;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SquareFragmentTest {
    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    private static MessageFragment messages(SquareFragment square) {
        // The child in contentView, which is the message page while tab 0 is selected.
        return (MessageFragment) square.getChildFragmentManager().findFragmentById(R.id.contentView);
    }

    @Test
    public void messagesShowWithAdRowsAndPageOn() {
        // Settles first, so earlier requests finish before the fragment's own.
        TestBackend.settle();
        MessageFragment list = messages(TestBackend.show(new SquareFragment()));
        int first = list.adapter.getItemCount();
        // View type 1 at position 3 is an ad row among the messages.
        assertEquals(1, list.adapter.getItemViewType(3));
        TextView text = list.binding.recyclerView.getChildAt(0).findViewById(R.id.contentText);
        assertEquals(list.adapter.getItem(0).getContent(), text.getText().toString());
        list.onLoadMore(list.binding.refresh);
        TestBackend.settle();
        // At least five more rows after one load-more; >= leaves the exact page size open.
        assertTrue(list.adapter.getItemCount() >= first + 5);
    }

    @Test
    public void tabsHostTheCommunityPagesAndBloggerCategories() {
        SquareFragment square = TestBackend.show(new SquareFragment());
        Class<?>[] pages = {MessageFragment.class, SquareRecommendFragment.class, SearchPostFragment.class, TopicFragment.class,
                GayImageFragment.class, GayFavoriteGridFragment.class, BloggerMoreFragment.class, RenewFragment.class};
        // Walks the tabs from last to first, so each select changes the tab and the walk ends on
        // tab 0. Only tab 0 shows the publish bar, and only tab 6, the bloggers, shows the
        // classify tabs.
        for (int i = pages.length - 1; i >= 0; i--) {
            square.binding.tabLayout.getTabAt(i).select();
            TestBackend.settle();
            assertEquals(pages[i], square.getChildFragmentManager().findFragmentById(R.id.contentView).getClass());
            assertEquals(i == 0 ? View.VISIBLE : View.GONE, square.binding.publishBar.getVisibility());
            assertEquals(i == 6 ? View.VISIBLE : View.GONE, square.binding.classifyTabs.getVisibility());
        }
        square.binding.tabLayout.getTabAt(6).select();
        String[] names = {"我的", "热门", "新人", "美食"};
        assertEquals(names.length, square.binding.classifyTabs.getTabCount());
        assertEquals(names[0], square.binding.classifyTabs.getTabAt(0).getText().toString());
        // Categories 2 and 3 each replace the child with a BloggerMoreFragment of that name
        // holding eight rows.
        for (int c = 2; c < names.length; c++) {
            square.binding.classifyTabs.getTabAt(c).select();
            TestBackend.settle();
            BloggerMoreFragment bloggers = (BloggerMoreFragment) square.getChildFragmentManager().findFragmentById(R.id.contentView);
            assertEquals(names[c], bloggers.classifyName);
            assertEquals(8, bloggers.adapter.getItemCount());
        }
    }

    @Test
    public void publishWantsTextThenLeavesTheMessage() {
        online(false);
        SquareFragment square = TestBackend.show(new SquareFragment());
        online(true);
        retry(messages(square).binding.statusLayout);
        TestBackend.settle();
        assertTrue(messages(square).adapter.getItemCount() > 0);

        // An empty publish shows the text-required toast; later() clears the throttle before the
        // second tap.
        square.binding.btnPublish.performClick();
        assertEquals("请输入内容", toast());
        later();
        square.binding.content.setText("大家好");
        square.binding.btnPublish.performClick();
        TestBackend.settle();
        assertEquals("留言成功", toast());
    }
}
