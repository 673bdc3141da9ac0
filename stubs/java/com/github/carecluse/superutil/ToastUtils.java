/*
 * Stand-in for the SuperUtil library's ToastUtils: short toasts on the application context.
 */
package com.github.carecluse.superutil;

import android.widget.Toast;

public final class ToastUtils {

    private ToastUtils() {
    }

    public static void showShortToast(String text) {
        Toast.makeText(SuperUtils.getContext(), text, Toast.LENGTH_SHORT).show();
    }
}
