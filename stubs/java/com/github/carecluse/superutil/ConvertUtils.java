/*
 * Stand-in for the SuperUtil library's ConvertUtils: dp to pixels at the screen's density.
 */
package com.github.carecluse.superutil;

public final class ConvertUtils {

    private ConvertUtils() {
    }

    public static int dp2px(float dpValue) {
        float density = SuperUtils.getContext().getResources().getDisplayMetrics().density;
        return (int) (dpValue * density + 0.5f);
    }
}
