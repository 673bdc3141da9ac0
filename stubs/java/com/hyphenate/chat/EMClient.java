/*
 * Stand-in for the Easemob IM SDK's EMClient. There is no IM server here and nothing logs in to
 * one, so there is no session to end: logout succeeds at once.
 */
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;

public class EMClient {

    private static final EMClient INSTANCE = new EMClient();

    public static EMClient getInstance() {
        return INSTANCE;
    }

    /** Ends the IM session; returns 0 (success) and reports it to callback when one is given. */
    public int logout(boolean unbindToken, EMCallBack callback) {
        if (callback != null) {
            callback.onSuccess();
        }
        return 0;
    }
}
