/*
 * Carries an unread notice count and, through the two-argument constructor, an nId; otherwise nId
 * stays 0.
 */
package com.lannetix.ehu.servicestation.entry.event;

public class StoreNoticeEvent {

    public int noReadNotice;

    public int nId;

    public StoreNoticeEvent(int num) {
        noReadNotice = num;
    }
    public StoreNoticeEvent(int num,int nId) {
        noReadNotice = num;
        this.nId = nId;
    }
}
