/*
 * Stand-in for the Meizu push SDK's UnRegisterStatus: the outcome of unRegister.
 */
package com.meizu.cloud.pushsdk.platform.message;

public class UnRegisterStatus {

    private final boolean unRegisterSuccess;

    public UnRegisterStatus(boolean unRegisterSuccess) {
        this.unRegisterSuccess = unRegisterSuccess;
    }

    @Override
    public String toString() {
        return "UnRegisterStatus{unRegisterSuccess=" + unRegisterSuccess + "}";
    }
}
