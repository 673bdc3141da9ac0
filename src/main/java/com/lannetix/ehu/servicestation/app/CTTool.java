/*
 * Static holder for a context, a handler and a debug flag; init sets all of them together and
 * gives debug and DEBUG the same value.
 */
package com.lannetix.ehu.servicestation.app;

import android.content.Context;
import android.os.Handler;

public class CTTool {
    public static Handler handler;
    public static boolean debug;
    public static Context context;
    public static boolean DEBUG ;

    public static void init(Context context,Handler handler,boolean debug){
        CTTool.context = context;
        CTTool.handler = handler;
        CTTool.debug   = debug;
        CTTool.DEBUG = debug;
    }

}
