/*
 * Marker event for a successful login; it carries no data.
 */
package com.lannetix.ehu.servicestation.entry.event;

public class LoginSuccessEvent {

    public LoginSuccessEvent() {
        super();
    }
}
