/*
 * Stand-in for the SuperUtil library's SPUtils: reads and writes the app's default SharedPreferences.
 */
package com.github.carecluse.superutil;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public final class SPUtils {

    private SPUtils() {
    }

    private static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(SuperUtils.getContext());
    }

    public static void put(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public static void put(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    /** The stored String, or "" when there is none. */
    public static String getString(String key) {
        return getString(key, "");
    }

    public static String getString(String key, String defaultValue) {
        return prefs().getString(key, defaultValue);
    }

    public static int getInt(String key, int defaultValue) {
        return prefs().getInt(key, defaultValue);
    }

    public static void remove(String key) {
        prefs().edit().remove(key).apply();
    }
}
