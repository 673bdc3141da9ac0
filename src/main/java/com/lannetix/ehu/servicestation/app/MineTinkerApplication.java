/*
 * Subclasses Tinker's application. Its constructor hands the superclass a fixed integer, the
 * ApplicationLike and loader class names, and false.
 */
package com.lannetix.ehu.servicestation.app;

import com.tencent.tinker.loader.app.TinkerApplication;

/**
 * Application的替换类，通过Tinker加载ApplicationLike
 */

public class MineTinkerApplication extends TinkerApplication {
    public MineTinkerApplication() {
        super(7, "com.lannetix.ehu.servicestation.app.ApplicationLike",
                "com.tencent.tinker.loader.TinkerLoader", false);
    }
}
