/*
 * Stand-in for Umeng push's Meizu channel registration: on a Meizu device it registers the app with
 * the Meizu push service (the stand-in PushManager); elsewhere it does nothing.
 */
package org.android.agoo.mezu;

import android.content.Context;
import android.os.Build;

import com.meizu.cloud.pushsdk.PushManager;

public final class MeizuRegister {

    private MeizuRegister() {
    }

    public static void register(Context context, String appId, String appKey) {
        if ("meizu".equalsIgnoreCase(Build.MANUFACTURER)) {
            PushManager.register(context, appId, appKey);
        }
    }
}
