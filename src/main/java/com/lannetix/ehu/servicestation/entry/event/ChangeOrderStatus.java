/*
 * Message object carrying one order status code, fixed at construction.
 */
package com.lannetix.ehu.servicestation.entry.event;

public class ChangeOrderStatus {
    private int status;

    public ChangeOrderStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
