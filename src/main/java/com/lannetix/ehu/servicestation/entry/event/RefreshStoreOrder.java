/*
 * Marker event asking for store orders to refresh; it carries no data.
 */
package com.lannetix.ehu.servicestation.entry.event;

public class RefreshStoreOrder {
    public RefreshStoreOrder() {
        super();
    }
}
