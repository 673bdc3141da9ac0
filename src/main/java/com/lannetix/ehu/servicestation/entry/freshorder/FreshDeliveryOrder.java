/*
 * Read-only record for one fresh order on the delivery screen, covering remark, cancel flag,
 * content, contact name and phone, address, receive type, id and total price. It has no setters or
 * constructor, so its values only arrive from outside this class, and Serializable lets it travel
 * whole. Unlike the confirm flag in FreshPushInRecord, cancel is exposed as a raw int.
 */
package com.lannetix.ehu.servicestation.entry.freshorder;

import java.io.Serializable;

/**
 * 生鲜订单配送界面 展开的订单结构
 */
public class FreshDeliveryOrder implements Serializable {

    private String adminRemark;
    private int cancel;
    private String content;
    private String linkman;
    private long phone;
    private String receiveAddress;
    private int receiveType;
    private long foid;
    private double totalPrice;

    public int getReceiveType() {
        return receiveType;
    }

    public long getFoid() {
        return foid;
    }

    public String getLinkman() {
        return linkman;
    }

    public long getPhone() {
        return phone;
    }

    public String getContent() {
        return content;
    }

    public String getReceiveAddress() {
        return receiveAddress;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public String getAdminRemark() {
        return adminRemark;
    }


    public int getCancel() {
        return cancel;
    }
}
