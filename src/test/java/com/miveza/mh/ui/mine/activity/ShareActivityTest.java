/*
 * Tests the share page for video 5: the link text, invite code and QR image from the backend,
 * copying the link, saving a screenshot only after storage permission is granted, and the back
 * button. base keeps the backend address returned by start(), so expected links can be built and
 * baseUrl can be restored.
 */
package com.miveza.mh.ui.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.lorretec.lv.base.http.AppConfig;
import com.lorretec.lv.base.utils.PlayPathUtils;
import com.miveza.mh.TestBackend;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class ShareActivityTest {
    private static String base;

    @BeforeClass
    public static void backend() {
        base = TestBackend.start();
    }

    @Before
    public void appStarted() {
        TestBackend.settle();
    }

    private ShareActivity open() {
        return Robolectric.buildActivity(ShareActivity.class, new Intent().putExtra("videoId", 5)).setup().get();
    }

    @Test
    public void linkShownAsQrCodeAndCopied() {
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        // baseUrl points at port 1 on the local host, where nothing answers, so this first page
        // gets no share data. The address is restored once that page has settled, so the second
        // page reaches the backend.
        AppConfig.ApiConfig.baseUrl = "http://127.0.0.1:1";
        ShareActivity offline = open();
        TestBackend.settle();
        AppConfig.ApiConfig.baseUrl = base;
        offline.binding.copyButton.performClick();
        // With no share data, copying must put nothing on the clipboard.
        assertFalse(clipboard.hasPrimaryClip());

        ShareActivity share = open();
        TestBackend.settle();
        assertEquals(base + "/share", share.binding.shareLinkText.getText().toString());
        assertEquals("AB12CD", share.binding.inviteCodeText.getText().toString());
        assertNotNull(share.binding.qrCodeImage.getDrawable());
        share.binding.copyButton.performClick();
        // The copied text is the share link followed by the invite code and the video id as query
        // parameters.
        assertEquals(base + "/share?inviteCode=AB12CD&videoId=5", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void screenshotSavedOnceStorageIsAllowed() {
        ShareActivity denied = open();
        TestBackend.settle();
        denied.binding.saveButton.performClick();
        TestBackend.answerPermissions(denied, false);
        // A denied permission leaves the save button visible and saves no picture to the save
        // folder.
        assertEquals(View.VISIBLE, denied.binding.saveButton.getVisibility());
        File dir = new File(PlayPathUtils.getPicSavePath());
        // The folder may not exist yet, so it is checked for existence before it is listed.
        assertFalse(dir.exists() && dir.list().length > 0);

        ShareActivity share = open();
        TestBackend.settle();
        share.binding.saveButton.performClick();
        TestBackend.answerPermissions(share, true);
        // After a granted save the title bar is visible again, and the first file in the folder is
        // a jpg.
        assertEquals(View.VISIBLE, share.binding.titleBarView.getVisibility());
        assertTrue(dir.list()[0].endsWith(".jpg"));
    }

    @Test
    public void backClosesPage() {
        ShareActivity share = open();
        share.binding.backView.performClick();
        assertTrue(share.isFinishing());
    }
}
