/*
 * Stand-in for Tinker's TinkerApplication (hot-patch loader Application). There is no patch loader
 * or delegate to load here, so a subclass runs as a plain Application.
 */
package com.tencent.tinker.loader.app;

import android.app.Application;

public abstract class TinkerApplication extends Application {

    protected TinkerApplication(int tinkerFlags, String delegateClassName, String loaderClassName,
                                boolean tinkerLoadVerifyFlag) {
    }
}
