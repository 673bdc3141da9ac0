/*
 * Stand-in for the SuperUtil library's SuperUtils: keeps the application context the other utils use.
 */
package com.github.carecluse.superutil;

import android.app.Application;
import android.content.Context;

public final class SuperUtils {

    private static Context context;

    private SuperUtils() {
    }

    public static void init(Application application) {
        context = application.getApplicationContext();
    }

    static Context getContext() {
        if (context == null) {
            throw new IllegalStateException("SuperUtils.init was not called");
        }
        return context;
    }
}
