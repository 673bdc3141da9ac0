package com.lannetix.ehu.library.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import com.google.gson.Gson;

/**
 * JSON conversion shared by the requests, and the app's own version name.
 */
public class ApplicationUtil {

    private static final Gson GSON = new Gson();

    /**
     * Null or empty text gives null.
     */
    public static <T> T fromJson(String json, Class<T> cls) {
        return GSON.fromJson(json, cls);
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    /**
     * The versionName of the installed package, or "" when it cannot be read.
     */
    public static String getApplicationVersionName(Context context) {
        return getInstanceVersionName(context);
    }

    public static String getInstanceVersionName(Context context) {
        try {
            String name = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
