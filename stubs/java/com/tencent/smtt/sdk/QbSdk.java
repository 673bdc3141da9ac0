/*
 * Stand-in for Tencent X5's QbSdk. No X5 core can be downloaded or loaded here, so initialisation
 * settles on the system WebView core at once: the callback hears that the core init finished and
 * that the views run without X5.
 */
package com.tencent.smtt.sdk;

import android.content.Context;

public final class QbSdk {

    public interface PreInitCallback {
        void onCoreInitFinished();

        void onViewInitFinished(boolean isX5Core);
    }

    private QbSdk() {
    }

    public static void initX5Environment(Context context, PreInitCallback callback) {
        if (callback != null) {
            callback.onCoreInitFinished();
            callback.onViewInitFinished(false);
        }
    }
}
