/*
 * Supplies PictureSelector style objects whose bars all take the app's primary colour. The colour
 * is read once, when the single instance is first created. Both getters then build their style
 * objects from that stored value on every call.
 */
package com.lorretec.lv.base.utils;

import android.content.Context;
import android.graphics.Color;

import androidx.core.content.ContextCompat;

import com.luck.picture.lib.style.PictureCropParameterStyle;
import com.luck.picture.lib.style.PictureParameterStyle;

import org.dsq.library.R;

/**
 * Picker and crop styles of PictureSelector in the app's bar colour.
 */
public class PictureStyle {

    private static PictureStyle instance;

    private final int barColor;

    public static PictureStyle getInstance(Context context) {
        if (instance == null) {
            instance = new PictureStyle(context.getApplicationContext());
        }
        return instance;
    }

    private PictureStyle(Context context) {
        // Only the int colour is kept, not the context; contexts passed to later getInstance calls
        // are ignored.
        barColor = ContextCompat.getColor(context, R.color.colorPrimary);
    }

    public PictureParameterStyle getPictureParameterStyle() {
        // Starts from the library default and replaces only the status, title, bottom,
        // preview-bottom and navigation bar colours.
        PictureParameterStyle style = PictureParameterStyle.ofDefaultStyle();
        style.pictureStatusBarColor = barColor;
        style.pictureTitleBarBackgroundColor = barColor;
        style.pictureBottomBgColor = barColor;
        style.picturePreviewBottomBgColor = barColor;
        style.pictureNavBarColor = barColor;
        return style;
    }

    public PictureCropParameterStyle getCropParameterStyle() {
        return new PictureCropParameterStyle(barColor, barColor, barColor, Color.WHITE, false);
    }
}
