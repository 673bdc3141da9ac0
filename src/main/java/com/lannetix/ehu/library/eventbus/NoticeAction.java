/*
 * Event payload holding one string given at construction and read back through getCustom.
 */
package com.lannetix.ehu.library.eventbus;

public class NoticeAction {

    private String custom;

    public NoticeAction(String custom) {
        this.custom = custom;
    }

    public String getCustom() {
        return custom;
    }
}
