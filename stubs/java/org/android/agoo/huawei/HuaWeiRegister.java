/*
 * Stand-in for Umeng push's Huawei channel. That channel registers with Huawei's push service on
 * Huawei devices; that service isn't here, so there is nothing to register with and Umeng's own
 * channel carries the messages.
 */
package org.android.agoo.huawei;

import android.app.Application;

public final class HuaWeiRegister {

    private HuaWeiRegister() {
    }

    public static void register(Application application) {
    }
}
