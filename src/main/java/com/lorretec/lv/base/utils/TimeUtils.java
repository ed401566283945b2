/*
 * Formats a play position in milliseconds as a clock string.
 */
package com.lorretec.lv.base.utils;

import java.util.Locale;

public class TimeUtils {

    /** "mm:ss", or "HH:mm:ss" from one hour on. */
    public static String stringForTime(long millis) {
        // Integer division drops partial seconds: 3,725,000 ms gives 3725 s, so "01:02:05", while
        // 65,000 ms gives "01:05"; hours never wrap at a day.
        long totalSeconds = millis / 1000;
        long seconds = totalSeconds % 60;
        long minutes = totalSeconds / 60 % 60;
        long hours = totalSeconds / 3600;
        if (hours > 0) {
            return String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }
}
