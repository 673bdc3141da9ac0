/*
 * Application entry point that installs MultiDex and initializes the Sophix hot-patch manager in
 * attachBaseContext. The SophixEntry annotation on the nested stub names BaseApplication as the
 * application that then takes over. Patch loading results are only logged here; BaseApplication
 * later asks for new patches.
 */
package com.lannetix.ehu.servicestation.app;

import android.content.Context;
import android.util.Log;

import androidx.multidex.MultiDex;

import com.taobao.sophix.SophixApplication;
import com.taobao.sophix.SophixEntry;
import com.taobao.sophix.SophixManager;
import com.taobao.sophix.listener.PatchLoadStatusListener;

public class SophixStubApplication extends SophixApplication {
    private final String TAG = "Sophix";

    // 此处SophixEntry指定真正的Application
    @SophixEntry(BaseApplication.class)
    static class RealApplicationStub {}

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex is installed before Sophix starts, so classes in secondary dex files can be
        // loaded during patching.
        MultiDex.install(this);
        initSophix();
    }

    private void initSophix() {
        // Falls back to "0.0.0" when the package version cannot be read; the error is only logged.
        String appVersion = "0.0.0";
        try {
            appVersion = this.getPackageManager()
                    .getPackageInfo(this.getPackageName(), 0).versionName;
        } catch (Exception e) {
            Log.e(TAG, "get app version failed!", e);
        }
        final SophixManager instance = SophixManager.getInstance();
        instance.setContext(this)
                .setAppVersion(appVersion)
                .setSecretMetaData("YOUR_SOPHIX_APP_ID", "YOUR_SOPHIX_APP_SECRET", "YOUR_SOPHIX_RSA_SECRET")
                .setEnableDebug(true)
                .setEnableFullLog()
                .setPatchLoadStatusStub(new PatchLoadStatusListener() {
                    @Override
                    public void onLoad(final int mode, final int code, final String info, final int handlePatchVersion) {
                        // 补丁加载回调通知
                        if (code == 1) {
                            // 表明补丁加载成功
                            Log.i(TAG, "Sophix load patch success!");
                        } else if (code == 12) {
                            // 表明新补丁生效需要重启
                            Log.i(TAG, "Sophix preload patch success. restart app to make effect.");
                        }
                    }
                }).initialize();
    }
}
