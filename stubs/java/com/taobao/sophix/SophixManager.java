/*
 * Stand-in for Sophix's SophixManager (hot-patch client). There is no patch server here and no
 * patch on the device: initialize() loads nothing, and queryAndLoadNewPatch() reports to the
 * status listener that no new patch is available.
 */
package com.taobao.sophix;

import android.app.Application;

import com.taobao.sophix.listener.PatchLoadStatusListener;

public final class SophixManager {

    /** Status code: the query found no new patch. */
    private static final int CODE_REQ_NOPATCH = 6;

    private static final SophixManager INSTANCE = new SophixManager();

    private PatchLoadStatusListener listener;
    private String appVersion;

    private SophixManager() {
    }

    public static SophixManager getInstance() {
        return INSTANCE;
    }

    public SophixManager setContext(Application application) {
        return this;
    }

    public SophixManager setAppVersion(String appVersion) {
        this.appVersion = appVersion;
        return this;
    }

    public SophixManager setSecretMetaData(String appId, String appSecret, String rsaSecret) {
        return this;
    }

    public SophixManager setEnableDebug(boolean enable) {
        return this;
    }

    public SophixManager setEnableFullLog() {
        return this;
    }

    public SophixManager setPatchLoadStatusStub(PatchLoadStatusListener listener) {
        this.listener = listener;
        return this;
    }

    /** Loads the patch stored on the device, of which there is none. */
    public void initialize() {
    }

    public void queryAndLoadNewPatch() {
        if (listener != null) {
            listener.onLoad(0, CODE_REQ_NOPATCH, "no new patch for version " + appVersion, 0);
        }
    }
}
