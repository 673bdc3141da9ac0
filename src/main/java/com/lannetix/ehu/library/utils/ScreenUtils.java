package com.lannetix.ehu.library.utils;

import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * Screen sizes read from the system display metrics, so no Context is needed.
 */
public class ScreenUtils {

    private static DisplayMetrics metrics() {
        return Resources.getSystem().getDisplayMetrics();
    }

    public static float getDensity() {
        return metrics().density;
    }

    /**
     * Rounded to the nearest pixel, e.g. 10dp at density 1.5 gives 15.
     */
    public static int dpToPx(int dp) {
        return Math.round(dp * getDensity());
    }

    public static int getScreenWidth() {
        return metrics().widthPixels;
    }

    public static int getScreenHeight() {
        return metrics().heightPixels;
    }

    /**
     * Height of the status bar, or 0 when the platform does not define it.
     */
    public static int getStatusHeight() {
        Resources res = Resources.getSystem();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }
}
