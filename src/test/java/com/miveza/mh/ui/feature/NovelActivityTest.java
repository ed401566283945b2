/*
 * Robolectric tests for NovelActivity, opened with novelId 1 against the shared TestBackend. They
 * check that a non-VIP reader sees the preview text with the loading dialog closed, that a chapter
 * whose first load fails loads when the content area is tapped, and that a VIP reader opens the
 * bottom panel by tapping the text. Every test goes through open(). The VIP flag set on the server
 * is reset after each test, so the next test starts as a non-VIP reader.
 */
package com.miveza.mh.ui.feature;

import static com.miveza.mh.TestBackend.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.lorretec.lv.base.http.AppConfig;
import com.miveza.mh.TestBackend;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

@RunWith(RobolectricTestRunner.class)
public class NovelActivityTest {
    @BeforeClass
    public static void backend() {
        TestBackend.start();
        // Routing Schedulers.io() onto the trampoline makes io-scheduled work run on the calling
        // thread, so results are already in place when open() returns.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
    }

    @After
    public void notVip() {
        TestBackend.server().setVip(false);
    }

    static NovelActivity open() {
        NovelActivity activity = Robolectric.buildActivity(NovelActivity.class, new Intent().putExtra("novelId", 1)).setup().get();
        TestBackend.settle();
        return activity;
    }

    @Test
    public void nonVipReadsThePreview() {
        NovelActivity activity = open();
        assertEquals("凡人修行记：第一章 开端。夜色渐深，城门缓缓关上。", activity.binding.tvContent.getText().toString());
        assertTrue(!activity.loadingDialog.isShowing());
    }

    @Test
    public void failedChapterLoadsOnTapOnceTheServerAnswers() {
        String base = AppConfig.ApiConfig.baseUrl;
        // Pointing the base URL at loopback port 1 makes the first chapter request fail. The real
        // URL is restored right after open(), so the retry sent by the tap reaches the server.
        AppConfig.ApiConfig.baseUrl = "http://127.0.0.1:1";
        NovelActivity activity = open();
        AppConfig.ApiConfig.baseUrl = base;
        assertEquals("加载出错", activity.binding.tvContent.getText().toString());
        tap(activity.binding.contentLayout);
        assertTrue(activity.binding.tvContent.getText().toString().startsWith("凡人修行记"));
    }

    @Test
    public void vipReaderTogglesThePanelByTappingTheText() {
        TestBackend.server().setVip(true);
        NovelActivity activity = open();
        tap(activity.binding.contentLayout);
        assertEquals(View.VISIBLE, activity.binding.bottomPanel.getVisibility());
        assertTrue(activity.panelVisible);
    }
}
