/*
 * Shows NovelSecondFragment, checks that it lists 20 entries, then taps its first two rows and
 * follows each started intent into the list activity it names. Row 0 opens
 * NovelStationMoreActivity. Row 1 opens NovelClassifyMoreActivity with id 2 and a two-entry
 * classifyTag list. Each built activity is settled before MangaSecondFragmentTest.titles reads its
 * titles.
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
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NovelSecondFragmentTest {
    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    @Test
    public void stationAndClassOpenTheirNovelLists() {
        NovelSecondFragment fragment = TestBackend.show(new NovelSecondFragment());
        assertEquals(20, fragment.adapter.getItemCount());
        tap(fragment.binding.recyclerView.getChildAt(0));
        Intent intent = started();
        assertEquals(NovelStationMoreActivity.class.getName(), intent.getComponent().getClassName());
        // The intent captured from the tap is passed unchanged into buildActivity, so the list
        // activity receives exactly the extras the fragment put in.
        MoreListActivity<?> list = Robolectric.buildActivity(NovelStationMoreActivity.class, intent).setup().get();
        TestBackend.settle();
        assertEquals("凡人修行记 古城旧事", MangaSecondFragmentTest.titles(list));
        tap(fragment.binding.recyclerView.getChildAt(1));
        intent = started();
        assertEquals(NovelClassifyMoreActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(2, intent.getIntExtra("id", 0));
        assertEquals(2, ((List<?>) intent.getSerializableExtra("classifyTag")).size());
        list = Robolectric.buildActivity(NovelClassifyMoreActivity.class, intent).setup().get();
        TestBackend.settle();
        assertEquals("凡人修行记", MangaSecondFragmentTest.titles(list));
    }
}
