/*
 * New-order event carrying one custom string, returned unchanged by getCustom.
 */
package com.lannetix.ehu.servicestation.entry.event;

public class NewOrderEvent {

    private String custom;

    public NewOrderEvent(String custom) {
        this.custom = custom;
    }

    public String getCustom() {
        return custom;
    }
}
