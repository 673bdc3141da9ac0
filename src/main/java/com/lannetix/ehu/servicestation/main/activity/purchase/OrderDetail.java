/*
 * Serializable bean for one goods line of a purchase order: ids, name, icon, standard, prices,
 * quantities and flags, each behind a plain getter and setter. Lists of it arrive through
 * SupplyOrder.getDetails, and OrderInfoAct's adapter reads the icon, name, actual quantity and
 * actual price to draw each row. Being Serializable lets instances be written into an Intent
 * extra.
 */
package com.lannetix.ehu.servicestation.main.activity.purchase;

import java.io.Serializable;

/**
 * There is only the default constructor and nothing is initialized, so unset numeric fields read
 * as 0 and unset strings as null.
 */
public class OrderDetail implements Serializable {

    private int purchaseOrderDetailId;
    private String sgiIcon;
    private int purchaseOrderId;
    private String goodsName;
    private int goodsId;
    private int orderDetailStatus;
    /**
     * The detail rows show actualQuantity, not this ordered quantity.
     */
    private int orderQuantity;
    private String standard;
    private int standardValue;
    private int lackQuantity;
    private int returnQuantity;
    private int delFlag;
    /**
     * Stored as a double; OrderInfoAct formats it with MoneyTextUtil.getMoneyText for each row.
     */
    private double actualPrice;
    /**
     * The value shown after "x" in each detail row.
     */
    private int actualQuantity;
    private int numFlag;


    public int getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public double getActualPrice() {
        return actualPrice;
    }

    public void setActualPrice(double actualPrice) {
        this.actualPrice = actualPrice;
    }

    public String getStandard() {
        return standard;
    }

    public void setStandard(String standard) {
        this.standard = standard;
    }

    public int getPurchaseOrderId() {
        return purchaseOrderId;
    }

    public void setPurchaseOrderId(int purchaseOrderId) {
        this.purchaseOrderId = purchaseOrderId;
    }

    public int getOrderDetailStatus() {
        return orderDetailStatus;
    }

    public void setOrderDetailStatus(int orderDetailStatus) {
        this.orderDetailStatus = orderDetailStatus;
    }

    public int getActualQuantity() {
        return actualQuantity;
    }

    public void setActualQuantity(int actualQuantity) {
        this.actualQuantity = actualQuantity;
    }

    public int getStandardValue() {
        return standardValue;
    }

    public void setStandardValue(int standardValue) {
        this.standardValue = standardValue;
    }

    public int getPurchaseOrderDetailId() {
        return purchaseOrderDetailId;
    }

    public void setPurchaseOrderDetailId(int purchaseOrderDetailId) {
        this.purchaseOrderDetailId = purchaseOrderDetailId;
    }

    public int getOrderQuantity() {
        return orderQuantity;
    }

    public void setOrderQuantity(int orderQuantity) {
        this.orderQuantity = orderQuantity;
    }

    public String getSgiIcon() {
        return sgiIcon;
    }

    public void setSgiIcon(String sgiIcon) {
        this.sgiIcon = sgiIcon;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public int getDelFlag() {
        return delFlag;
    }

    public void setDelFlag(int delFlag) {
        this.delFlag = delFlag;
    }

    public int getLackQuantity() {
        return lackQuantity;
    }

    public void setLackQuantity(int lackQuantity) {
        this.lackQuantity = lackQuantity;
    }

    public int getReturnQuantity() {
        return returnQuantity;
    }

    public void setReturnQuantity(int returnQuantity) {
        this.returnQuantity = returnQuantity;
    }

    public void setNumFlag(int numFlag) {
        this.numFlag = numFlag;
    }

    public int getNumFlag() {
        return numFlag;
    }
}
