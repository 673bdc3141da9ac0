/*
 * Serializable value object that pairs an order detail id with its shortage and return counts, all
 * three set by the constructor.
 */
package com.lannetix.ehu.servicestation.main.activity.purchase;

import java.io.Serializable;

/**
 * 功    能：核对订单时用到的ORDERDETAIL对象，
 */
public class OrderCheckDetail implements Serializable {
    public int detailId;
    public int lackQuantity;
    public int returnQuantity;

    public OrderCheckDetail(int detailId, int lackQuantity, int returnQuantity) {
        this.detailId = detailId;
        this.lackQuantity = lackQuantity;
        this.returnQuantity = returnQuantity;
    }
}
