/*
 * Holds one store's share of an order: its store record, its goods and its amounts. Its fields are
 * read-only through getters, and any of them can be null or 0 if the data never filled them. The
 * store record has the same type as TITLE row payloads, and the goods list holds the type used for
 * ITEM rows.
 */
package com.lannetix.ehu.servicestation.main.order.orderdetails;

import com.lannetix.ehu.servicestation.entry.order.ShopCartGoods;

import java.util.List;

public class StoreOrderDetails {
    private int smiid;
    private double allPrice;
    private double totalPrice;
    private double fullAmount;
    private double reduceAmount;
    private String sgoRemark;
    private String sgoid;
    /**
     * An OrderStore, the same type that TITLE rows carry.
     */
    private OrderStore merchantResponse;
    /**
     * Elements are ShopCartGoods, the payload type for ITEM rows in the adapter.
     */
    private List<ShopCartGoods> goodsOrderDetailsResponses;
    private double urpPrice;

    public int getSmiid() {
        return smiid;
    }

    public double getAllPrice() {
        return allPrice;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public double getFullAmount() {
        return fullAmount;
    }

    public double getReduceAmount() {
        return reduceAmount;
    }

    public OrderStore getMerchantResponse() {
        return merchantResponse;
    }

    public List<ShopCartGoods> getGoodsOrderDetailsResponses() {
        return goodsOrderDetailsResponses;
    }

    public String getSgoid() {
        return sgoid;
    }

    public String getSgoRemark() {
        return sgoRemark;
    }

    public double getUrpPrice() {
        return urpPrice;
    }
}
