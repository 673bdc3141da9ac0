/*
 * Holds the detail fields of one order as read-only values. Each getter returns its field
 * unchanged, and the class has no setters or constructor, so the values are filled by code other
 * than these methods. The order's goods are grouped per store in a list of StoreOrderDetails, and
 * each of those carries its store, its goods and its own price figures. The class extends NResult
 * with itself as the type argument.
 */
package com.lannetix.ehu.servicestation.main.order.orderdetails;

import com.lannetix.ehu.library.request.NResult;

import java.util.List;

public class OrderDetails extends NResult<OrderDetails> {
    private int guid;
    private String linkname;
    /**
     * Kept as a long, so a number with leading zeros cannot keep them.
     */
    private long linknamePhone;
    private String receiveAddress;
    private String smiShippingTime;
    private int payType;
    private double smiDistribution;
    private double allPrice;
    private double totalPrice;
    private double urpPrice;
    private int sgoStatus;
    private String createTime;
    private String appointmentTime;
    private int orderType;
    private String foId;
    private int smiid;
    private int ciid;
    /**
     * One element per store group; the field has no default, so it stays null if never filled.
     */
    private List<StoreOrderDetails> goodsOrderSubResponses;
    /**
     * Read as a flag by isEvaluateOrder rather than exposed directly.
     */
    private int isEvaluate;

    public int getCiid() {
        return ciid;
    }

    public int getSmiid() {
        return smiid;
    }

    public int getSgoStatus() {
        return sgoStatus;
    }

    /**
     * Returns the field linkname; the getter's capitalisation differs from the field's name.
     */
    public String getLinkName() {
        return linkname;
    }

    public long getLinkNamePhone() {
        return linknamePhone;
    }

    public String getReceiveAddress() {
        return receiveAddress;
    }

    public String getSmiShippingTime() {
        return smiShippingTime;
    }

    public int getPayType() {
        return payType;
    }

    public double getSmiDistribution() {
        return smiDistribution;
    }

    public double getAllPrice() {
        return allPrice;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getFoid() {
        return foId;
    }

    public List<StoreOrderDetails> getGoodsOrderSubResponses() {
        return goodsOrderSubResponses;
    }

    public double getUrpPrice() {
        return urpPrice;
    }

    public String getAppointmentTime() {
        return appointmentTime;
    }

    public int getOrderType() {
        return orderType;
    }

    public int getGuid() {
        return guid;
    }

    /**
     * Only the exact value 1 counts as evaluated; 0, 2 or any other value gives false.
     */
    public boolean isEvaluateOrder() {
        return isEvaluate == 1;
    }
}
