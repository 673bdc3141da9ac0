/*
 * Read-only notice with its text and an unscaled int creation time.
 */
package com.lannetix.ehu.servicestation.entry;

public class Notice {

    private String content;
    private int createTime;
    public String getContent() {
        return content;
    }

    public int getCreateTime() {
        return createTime;
    }
}
