/*
 * Tests the two embedded lists and the search box of the search page. open() builds a fresh
 * activity before each test and settles before and after, so the hot words and bloggers are
 * loaded. fragment() finds the first attached fragment of a given class, and row() lays a list out
 * at 3000 by 3000 so that the wanted row has a holder to tap.
 */
package com.miveza.mh.ui.home.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorretec.lv.base.bean.Blogger;
import com.miveza.mh.R;
import com.miveza.mh.TestBackend;
import com.miveza.mh.ui.home.BloggerUserHomeActivity;
import com.miveza.mh.ui.home.HomeSearchActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SearchOtherActivityTest {
    private SearchOtherActivity a;

    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    @Before
    public void open() {
        TestBackend.settle();
        a = Robolectric.buildActivity(SearchOtherActivity.class).setup().get();
        TestBackend.settle();
    }

    private View row(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 3000, 3000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private <F> F fragment(Class<F> type) {
        // If no fragment of that type is attached, get() throws and the test fails right here.
        return type.cast(a.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get());
    }

    @Test
    public void hotWordsAndTypedKeywordOpenResults() {
        SearchHotWordFragment words = fragment(SearchHotWordFragment.class);
        assertEquals(12, words.adapter.getItemCount());
        // later() is called before each row tap in this class.
        TestBackend.later();
        row(words.binding.recyclerView, 1).performClick();
        Intent intent = TestBackend.started();
        assertEquals(HomeSearchActivity.class.getName(), intent.getComponent().getClassName());
        // The keyword passed on in the "txt" extra is the tapped word's own title.
        assertEquals(words.adapter.getItem(1).getHotTitle(), intent.getStringExtra("txt"));

        a.binding.searchView.performClick();
        // An empty box gives a toast and starts no search.
        assertEquals("请输入搜索关键词", ShadowToast.getTextOfLatestToast());
        a.binding.searchEdit.setText("火焰");
        a.binding.searchView.performClick();
        assertEquals("火焰", TestBackend.started().getStringExtra("txt"));
    }

    @Test
    public void bloggersFollowUnfollowAndOpen() {
        SearchHotBloggerFragment bloggers = fragment(SearchHotBloggerFragment.class);
        assertTrue(bloggers.adapter.getItemCount() > 0);
        Blogger first = (Blogger) bloggers.adapter.getItem(0);
        TextView follow = row(bloggers.binding.recyclerView, 0).findViewById(R.id.tv_follow);
        // The follow text is read first so the test works in either starting state; a tap must
        // flip between follow and followed.
        String before = follow.getText().toString();
        TestBackend.later();
        follow.performClick();
        TestBackend.settle();
        // The row is fetched again because the list can rebind it after the change.
        follow = row(bloggers.binding.recyclerView, 0).findViewById(R.id.tv_follow);
        assertEquals("关注".equals(before) ? "已关注" : "关注", follow.getText().toString());

        TestBackend.online(false);
        TestBackend.later();
        follow.performClick();
        TestBackend.online(true);
        // The toast is read after going back online, so it must have been recorded by the failed
        // tap.
        assertEquals("网络异常，请检查网络设置", TestBackend.toast());

        TestBackend.later();
        row(bloggers.binding.recyclerView, 0).findViewById(R.id.ll_root).performClick();
        Intent intent = TestBackend.started();
        assertEquals(BloggerUserHomeActivity.class.getName(), intent.getComponent().getClassName());
        // The blogger page receives the first blogger's id as the userId extra.
        assertEquals(first.getUserId(), intent.getIntExtra("userId", 0));
    }
}
