/*
 * Tests HomeSearchActivity. With no keyword, its header shows ten hot-ranked videos and an ad.
 * With a txt extra, it searches at once and lists the results. An empty keyword is refused with a
 * toast, an unknown title shows the no-result view, and offline loading shows the status views.
 * Back and close differ in whether the SearchOtherActivity that led here also finishes. Helpers
 * open the activity between settles, click a view and describe the started intent, and force a
 * layout before picking rows.
 */
package com.miveza.mh.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.RecyclerView;

import com.lorretec.lv.base.service.AdClickService;
import com.miveza.mh.R;
import com.miveza.mh.TestBackend;
import com.miveza.mh.bean.SearchIndexBean;
import com.miveza.mh.ui.home.search.SearchOtherActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeSearchActivityTest {
    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    private HomeSearchActivity open(Intent intent) {
        TestBackend.settle();
        HomeSearchActivity a = Robolectric.buildActivity(HomeSearchActivity.class, intent).setup().get();
        TestBackend.settle();
        return a;
    }

    /**
     * Describes the started intent as class name, '#' and videoId, using -1 when there is no
     * videoId, so two taps that open the same video give equal strings.
     */
    private String opened(View tapped) {
        TestBackend.later();
        tapped.performClick();
        Intent next = TestBackend.started();
        return next.getComponent().getClassName() + "#" + next.getIntExtra("videoId", -1);
    }

    private View row(RecyclerView list, int position) {
        // A fixed 1000 x 3000 layout makes the RecyclerView bind its first rows, so
        // findViewHolderForAdapterPosition has a holder to return.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void hotVideosOpenFromCoverRankAndAd() {
        HomeSearchActivity a = open(new Intent());
        assertEquals(View.VISIBLE, a.binding.header.contentLayout.getVisibility());
        assertEquals(10, a.binding.header.rankRecyclerView.getAdapter().getItemCount());
        String first = a.binding.header.tvTitle.getText().toString();
        assertTrue(opened(a.binding.header.ivCover).startsWith(VideoPlayActivity.class.getName() + "#"));
        // The cover and the first rank row must open the same video, and the header title must be
        // the first entry of titleList.
        assertEquals(opened(a.binding.header.ivCover), opened(row(a.binding.header.rankRecyclerView, 0)));
        assertEquals(first, a.titleList.get(0).getTitle());

        assertEquals(View.VISIBLE, a.binding.header.adLayout.getVisibility());
        TestBackend.later();
        a.binding.header.adLayout.findViewById(R.id.rl_ad).performClick();
        Intent view = TestBackend.started();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(AdClickService.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void keywordSearchClearEmptyAndNoResult() {
        HomeSearchActivity a = open(new Intent().putExtra("txt", "长夜"));
        assertEquals(View.VISIBLE, a.binding.resultLayout.getVisibility());
        assertTrue(a.searchAdapter.getItemCount() > 0);
        assertEquals(VideoPlayActivity.class.getName() + "#" + ((SearchIndexBean) a.searchAdapter.getItem(0)).getBoxId(),
                opened(row(a.binding.recyclerView, 0)));

        a.binding.clearView.performClick();
        assertEquals("", a.binding.searchEdit.getText().toString());
        TestBackend.later();
        a.binding.searchView.performClick();
        // After the field is cleared, searching only shows the toast asking for a keyword.
        assertEquals("请输入搜索关键词", ShadowToast.getTextOfLatestToast());

        a.binding.searchEdit.setText("不存在的片名");
        // onEditorAction with IME_ACTION_SEARCH runs the field's search action, the same path as
        // pressing search on the keyboard.
        a.binding.searchEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestBackend.settle();
        assertEquals(View.VISIBLE, a.binding.noResultView.getVisibility());
        assertEquals(View.GONE, a.binding.resultLayout.getVisibility());
    }

    @Test
    public void offlineShowsNoNet() {
        TestBackend.online(false);
        HomeSearchActivity a = open(new Intent().putExtra("txt", "长夜"));
        TestBackend.online(true);
        assertEquals(View.VISIBLE, a.binding.resultStatus.getVisibility());
        assertEquals(View.VISIBLE, a.binding.header.statusLayout.getVisibility());
        assertEquals(View.GONE, a.binding.header.contentLayout.getVisibility());
    }

    @Test
    public void backClosesOnlyThisPageCloseEndsTheSearch() {
        // SearchOtherActivity is built first so the test can see whether leaving the result page
        // also finishes it. Back finishes only the result page; close finishes both.
        SearchOtherActivity entry = Robolectric.buildActivity(SearchOtherActivity.class).setup().get();
        HomeSearchActivity a = open(new Intent());
        TestBackend.later();
        a.binding.backView.performClick();
        assertTrue(a.isFinishing());
        assertTrue(!entry.isFinishing());
        HomeSearchActivity b = open(new Intent());
        TestBackend.later();
        b.binding.closeView.performClick();
        assertTrue(b.isFinishing() && entry.isFinishing());
    }
}
