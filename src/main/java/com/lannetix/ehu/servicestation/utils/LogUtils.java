/*
 * Sends log calls to android.util.Log under the fixed tag "LogUtils". Each message is prefixed
 * with the caller's tag argument and the calling file, method and line. Every level method returns
 * early when LEVEL is above its level, replaces a null msg with "null", and builds the prefix
 * through getLogInfo. getLogInfo walks the current stack to find the first frame outside this
 * class. The one-argument overloads pass a null tag, and the Throwable overloads hand the
 * exception to Log.e so that its stack trace is printed too.
 */
package com.lannetix.ehu.servicestation.utils;

import android.util.Log;

import com.lannetix.ehu.library.utils.StringUtil;

public class LogUtils {

    /**
     * Every line goes out under this tag; the tag parameter of each method only becomes part of
     * the message text.
     */
    private static String TAG = LogUtils.class.getSimpleName();

    /**
     * ASSERT is above every level from VERBOSE to ERROR, so every method here returns before
     * logging. For example, Log.INFO would let i, w and e through while still dropping d and v.
     */
    private static int LEVEL = Log.ASSERT;

    public static void i(Object msg) {
        i(null, msg);
    }

    public static void i(String tag, Object msg) {
        if (LEVEL > Log.INFO) {
            return;
        }
        if (null == msg) {
            msg = "null";
        }

        Log.i(TAG, StringUtil.getNotNull(tag) + "--" + getLogInfo() + msg.toString());
    }

    public static void d(Object msg) {
        d(null, msg);
    }

    public static void d(String tag, Object msg) {
        if (LEVEL > Log.DEBUG) {
            return;
        }
        if (null == msg) {
            msg = "null";
        }
        Log.d(TAG, StringUtil.getNotNull(tag) + "--" + getLogInfo() + msg.toString());
    }

    public static void v(Object msg) {
        v(null, msg);
    }

    public static void v(String tag, Object msg) {
        if (LEVEL > Log.VERBOSE) {
            return;
        }
        if (null == msg) {
            msg = "null";
        }
        Log.v(TAG, StringUtil.getNotNull(tag) + "--" + getLogInfo() + msg.toString());
    }

    public static void w(Object msg) {
        w(null, msg);
    }

    public static void w(String tag, Object msg) {
        if (LEVEL > Log.WARN) {
            return;
        }
        if (null == msg) {
            msg = "null";
        }
        Log.w(TAG, StringUtil.getNotNull(tag) + "--" + getLogInfo() + msg.toString());
    }

    public static void e(Object msg) {
        e(null, msg);
    }

    public static void e(String tag, Object msg) {
        if (LEVEL > Log.ERROR) {
            return;
        }
        if (null == msg) {
            msg = "null";
        }

        Log.e(TAG, StringUtil.getNotNull(tag) + "--" + getLogInfo() + msg.toString());
    }

    public static void e(Throwable e) {
        e(null, "Exception: ", e);
    }

    public static void e(String msg, Throwable tr) {
        e(null, msg, tr);
    }

    public static void e(String tag, String msg, Throwable tr) {
        if (LEVEL > Log.ERROR) {
            return;
        }

        // msg is not null-checked here, but string concatenation turns a null msg into the text
        // "null".
        Log.e(TAG, StringUtil.getNotNull(tag) + "--" + getLogInfo() + msg, tr);
    }

    /**
     * 根据调用堆栈获取文件名和方法名
     */
    private static String getLogInfo() {
        StackTraceElement callerStack = null;
        String logInfoStr = "";
        StackTraceElement[] traceElements = Thread.currentThread().getStackTrace();
        if (traceElements != null && traceElements.length > 0) {
            for (StackTraceElement stackElement : traceElements) {
                // A frame is skipped when it is native, belongs to Thread (getStackTrace itself)
                // or belongs to LogUtils. The first frame kept is therefore the code that called a
                // logging method.
                if (stackElement.isNativeMethod() ||
                        stackElement.getClassName().equals(Thread.class.getName()) ||
                        stackElement.getClassName().equals(com.lannetix.ehu.servicestation.utils.LogUtils.class.getName())) {
                    continue;
                }

                callerStack = stackElement;

                break;
            }
            if (callerStack != null) {

                // When no file name is recorded, logInfoStr is still the empty string at this
                // point, so the prefix starts with "--".
                String fileName =
                        callerStack.getFileName() != null ? callerStack.getFileName() : logInfoStr;

                logInfoStr += fileName + "--" + callerStack.getMethodName()
                        + "--" + callerStack.getLineNumber() + "::";
            }
        }
        return logInfoStr;
    }

}
