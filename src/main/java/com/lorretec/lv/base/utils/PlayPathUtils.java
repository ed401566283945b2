/*
 * Builds the path of a "share" folder under the app's external pictures directory.
 */
package com.lorretec.lv.base.utils;

import android.os.Environment;

import com.lorretec.lv.base.BaseApp;

import java.io.File;

public class PlayPathUtils {

    /** Directory for saved pictures; its parent (the app's pictures directory) exists. */
    public static String getPicSavePath() {
        File pictures = BaseApp.getContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // Only the path is returned; the share folder itself is not created here, so a writer must
        // create it first.
        return new File(pictures, "share").getAbsolutePath();
    }
}
