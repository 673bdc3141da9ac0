/*
 * Stand-in for Umeng push's Xiaomi channel. That channel registers with Xiaomi's push service on
 * Xiaomi devices; that service isn't here, so there is nothing to register with and Umeng's own
 * channel carries the messages.
 */
package org.android.agoo.xiaomi;

import android.content.Context;

public final class MiPushRegistar {

    private MiPushRegistar() {
    }

    public static void register(Context context, String appId, String appKey) {
    }
}
