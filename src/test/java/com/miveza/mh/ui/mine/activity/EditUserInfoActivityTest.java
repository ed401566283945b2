/*
 * Checks the edit-profile page in three cases. A blank nickname keeps the page open. A real
 * nickname is saved to the user stored in SpUtils and closes the page. A picked avatar goes
 * through a permission request, the picture selector and an upload before it is saved. Each test
 * builds its own activity through open(), after settle() has let earlier requests finish.
 */
package com.miveza.mh.ui.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lorretec.lv.base.utils.SpUtils;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.miveza.mh.TestBackend;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class EditUserInfoActivityTest {
    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    @Before
    public void appStarted() {
        TestBackend.settle();
    }

    private EditUserInfoActivity open() {
        return Robolectric.buildActivity(EditUserInfoActivity.class).setup().get();
    }

    @Test
    public void nicknameSavedUnlessBlank() {
        EditUserInfoActivity blank = open();
        // A nickname of only spaces counts as blank, so saving must not finish the page.
        blank.binding.editNickName.setText("  ");
        blank.binding.saveView.performClick();
        TestBackend.settle();
        assertFalse(blank.isFinishing());

        EditUserInfoActivity edit = open();
        edit.binding.editNickName.setText("新名字");
        edit.binding.saveView.performClick();
        TestBackend.settle();
        assertTrue(edit.isFinishing());
        assertEquals("新名字", SpUtils.getInstance().getUserInfo().getNickName());
    }

    @Test
    public void pickedAvatarUploadedThenSaved() throws Exception {
        EditUserInfoActivity edit = open();
        edit.binding.avatarView.performClick();
        // The avatar tap asks for permissions first, and only a granted answer leads on to the
        // picture selector.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", TestBackend.started().getAction());
        TestBackend.answerPermissions(edit, true);
        assertEquals(PictureSelectorActivity.class.getName(), TestBackend.started().getComponent().getClassName());
        // A three-byte temporary file gives the upload a real file to read.
        File crop = File.createTempFile("crop", ".jpg");
        Files.write(crop.toPath(), new byte[]{1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setCutPath(crop.getPath());
        // The selector's static result listener is called directly with one media item whose cut
        // path is that file, as a finished crop would.
        PictureSelectionConfig.listener.onResult(Collections.singletonList(media));
        assertEquals(crop.getPath(), edit.editInfo.getLogo());

        edit.binding.saveView.performClick();
        TestBackend.settle();
        assertTrue(edit.isFinishing());
        // Before saving, the logo holds the local file path. After the upload and save, the stored
        // logo is a server path starting with /upload/.
        assertTrue(SpUtils.getInstance().getUserInfo().getLogo().startsWith("/upload/"));
    }
}
