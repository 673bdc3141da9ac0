/*
 * Marker event for order confirmation; only its type carries meaning.
 */
package com.lannetix.ehu.servicestation.entry.event;

public class ConfirmOrderEvent {
    public ConfirmOrderEvent() {
    }
}
