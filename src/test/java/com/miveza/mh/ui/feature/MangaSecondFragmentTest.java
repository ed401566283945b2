package com.miveza.mh.ui.feature;

import static com.miveza.mh.TestBackend.started;
import static com.miveza.mh.TestBackend.tap;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.miveza.mh.TestBackend;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MangaSecondFragmentTest {
    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    @Test
    public void stationOpensItsMangaList() {
        MangaSecondFragment fragment = TestBackend.show(new MangaSecondFragment());
        assertEquals(20, fragment.adapter.getItemCount());
        tap(fragment.binding.recyclerView.getChildAt(0));
        Intent intent = started();
        assertEquals(MangaMoreActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(fragment.adapter.getItem(0).getStationName(), intent.getStringExtra("txt"));
        assertEquals(fragment.adapter.getItem(0).getStationId(), intent.getIntExtra("id", 0));
    }
}
