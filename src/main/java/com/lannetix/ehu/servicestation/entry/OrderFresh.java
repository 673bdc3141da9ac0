/*
 * Serializable order record holding contact, delivery, price and payment fields plus its
 * OrderDetail lines, all read through getters.
 */
package com.lannetix.ehu.servicestation.entry;

import com.lannetix.ehu.servicestation.entry.mine.OrderDetail;

import java.io.Serializable;
import java.util.List;

public class OrderFresh implements Serializable {


    private long foid;

    private String linkman, receiveAddress;

    private long phone;

    private String content;

    private double totalPrice;

    /**
     * payType and receiveType are returned as raw codes with no mapping.
     */
    private int payType;

    private double allPrice;

    /**
     * Kept as a raw int here, whereas BillSingle maps its cancel flag to a boolean.
     */
    private int cancel;

    private int receiveType;

    private List<OrderDetail> orderDetails;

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

    public int getReceiveType() {
        return receiveType;
    }

    public int getCancel() {
        return cancel;
    }

    public int getPayType() {
        return payType;
    }

    public double getAllPrice() {
        return allPrice;
    }

    /**
     * Returns the stored list itself, which may be null, so callers share it with this order.
     */
    public List<OrderDetail> getOrderDetails() {
        return orderDetails;
    }


}
