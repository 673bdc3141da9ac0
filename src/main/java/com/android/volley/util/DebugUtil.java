/*
 * Holds two process-wide static debug flags behind one eagerly created instance. init copies a
 * single boolean into both flags through setDebug.
 */
package com.android.volley.util;

/**
 * 调试类
 */
public class DebugUtil {

    public static boolean debug = false;

    public static boolean DEBUG = false;

    private static final DebugUtil instance = new DebugUtil();

    public static DebugUtil getInstance() {
        return instance;
    }

    public void init(boolean debug) {
        setDebug(debug);
    }

    protected void setDebug(boolean debug) {
        DebugUtil.debug = debug;
        DEBUG = debug;
    }
}
