/*
 * One order line with an item name and the quantity bought, read-only and Serializable.
 */
package com.lannetix.ehu.servicestation.entry.mine;

import java.io.Serializable;

/**
 * 订单信息
 */
public class OrderDetail implements Serializable {

    private String fiName;
    private int buyCount;

    public String getFiName() {
        return fiName;
    }

    public int getBuyCount() {
        return buyCount;
    }
}
