/*
 * Event holding one tag string, set at construction and only read afterwards.
 */
package com.lannetix.ehu.servicestation.entry.event;

public class HomeTagEvent {
    private String tag;

    public String getTag() {
        return tag;
    }

    public HomeTagEvent(String tag) {
        this.tag = tag;
    }
}
