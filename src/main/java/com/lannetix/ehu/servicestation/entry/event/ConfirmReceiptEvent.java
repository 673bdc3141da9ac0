/*
 * Receipt-confirmation event carrying a custom string that is passed through unchanged.
 */
package com.lannetix.ehu.servicestation.entry.event;

public class ConfirmReceiptEvent {

    private String custom;

    public ConfirmReceiptEvent(String custom) {
        this.custom = custom;
    }

    public String getCustom() {
        return custom;
    }
}
