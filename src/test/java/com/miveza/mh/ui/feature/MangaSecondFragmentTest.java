/*
 * Robolectric test for MangaSecondFragment: each station row opens MangaMoreActivity with that
 * station's name and id, and the opened list shows that station's manga titles.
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

import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class MangaSecondFragmentTest {
    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    @Test
    public void stationsOpenTheirOwnMangaLists() {
        MangaSecondFragment fragment = TestBackend.show(new MangaSecondFragment());
        assertEquals(20, fragment.adapter.getItemCount());
        // Rows 0 and 2 are checked, so different stations must open different lists.
        for (int row = 0; row <= 2; row += 2) {
            tap(fragment.binding.recyclerView.getChildAt(row));
            Intent intent = started();
            assertEquals(MangaMoreActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(fragment.adapter.getItem(row).getStationName(), intent.getStringExtra("txt"));
            assertEquals(fragment.adapter.getItem(row).getStationId(), intent.getIntExtra("id", 0));
            // The started intent is fed back into a built MangaMoreActivity, so the extras the
            // click sets are the ones the list reads.
            MangaMoreActivity list = Robolectric.buildActivity(MangaMoreActivity.class, intent).setup().get();
            TestBackend.settle();
            // Row 0's station lists two titles and row 2's lists two others, joined by spaces in
            // adapter order.
            assertEquals(row == 0 ? "剑来 恋爱日记" : "星辰变 恋爱日记", titles(list));
        }
    }

    /**
     * Joins the title of every adapter item with single spaces; an empty list gives an empty
     * string.
     */
    static String titles(MoreListActivity<?> list) {
        return list.adapter.data.stream().map(item -> item.title).collect(Collectors.joining(" "));
    }
}
