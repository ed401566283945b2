/*
 * Robolectric tests for the manga page and its picture reader. MangaActivity shows the title from
 * its "txt" extra and opens the reader with the same manga id. MangaPicActivity loads the first
 * chapter and switches chapters on tap. Loading an unknown chapter through loadChapter leaves the
 * list in its empty status, and TestBackend.settle runs after each load.
 */
package com.miveza.mh.ui.feature;

import static com.miveza.mh.TestBackend.started;
import static com.miveza.mh.TestBackend.statusText;
import static com.miveza.mh.TestBackend.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.miveza.mh.TestBackend;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MangaPicActivityTest {
    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    @Test
    public void mangaPageOpensTheReaderAndBackCloses() {
        Intent start = new Intent().putExtra("mangaId", 1).putExtra("txt", "剑来");
        MangaActivity activity = Robolectric.buildActivity(MangaActivity.class, start).setup().get();
        TestBackend.settle();
        // The title comes from the "txt" extra. Read starts the reader with mangaId 1, and back
        // finishes the activity.
        assertEquals("剑来", activity.binding.titleText.getText().toString());
        tap(activity.binding.readButton);
        assertEquals(1, started().getIntExtra("mangaId", 0));
        tap(activity.binding.backView);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void readerShowsFirstChapterThenChosenOneAndEmptyChapter() {
        MangaPicActivity activity = Robolectric.buildActivity(MangaPicActivity.class, new Intent().putExtra("mangaId", 1)).setup().get();
        TestBackend.settle();
        // The reader opens on the first chapter, id 101, with 6 pictures. Tapping the second
        // chapter row shows its label and 7 pictures with no settle, so the click shows the new
        // chapter at once.
        assertEquals("第1話", activity.binding.tvChapter.getText().toString());
        assertEquals(6, activity.picAdapter.getItemCount());
        assertEquals(101, activity.chapterAdapter.selectedChapterId);
        tap(activity.binding.chapterRecyclerView.getChildAt(1));
        assertEquals("第2話", activity.binding.tvChapter.getText().toString());
        assertEquals(7, activity.picAdapter.getItemCount());
        // Chapter 999 loads no pictures, so the list's status layout shows the no-data text.
        MangaPicActivity.loadChapter(activity, 999);
        TestBackend.settle();
        assertEquals("暂无数据", statusText(activity.binding.list.statusLayout));
    }
}
