/*
 * Stand-in for Sophix's PatchLoadStatusListener: told how a patch query or load ended.
 */
package com.taobao.sophix.listener;

public interface PatchLoadStatusListener {
    void onLoad(int mode, int code, String info, int handlePatchVersion);
}
