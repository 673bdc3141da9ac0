/*
 * Marker event; it is constructed with no data at all.
 */
package com.lannetix.ehu.servicestation.entry.event;

// 消息已阅读
public class MessageRead {
    public MessageRead() {
        super();
    }
}
