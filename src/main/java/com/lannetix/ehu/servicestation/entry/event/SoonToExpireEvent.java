/*
 * Event with one public flag saying whether an expiry hint should show.
 */
package com.lannetix.ehu.servicestation.entry.event;

public class SoonToExpireEvent {

    public boolean showHint;

    public SoonToExpireEvent(boolean showHint) {
        this.showHint = showHint;
    }
}
