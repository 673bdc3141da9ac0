/*
 * Carries one purchase order as plain fields: merchant, supplier, person in charge, two totals and
 * a list of DetailsEntity lines. Callers fill it through setters. The status and id fields have
 * getters only, so an order built in code keeps them null. No arithmetic is done here, so the
 * caller must compute the totals to match the lines.
 */
package com.lannetix.ehu.servicestation.request.purchase;

import java.util.List;

/**
 * A purchase order to send to the supplier. delFlag, payStatus, purchaseOrderId, remark and
 * verifyStatus are left to the server (sent empty).
 */
public class ConfirmOrder {

    private int merchantId;
    private int supplierId;
    private String personInCharge;
    private double orderTotalPrice;
    /**
     * The two totals are separate inputs, so a total of 100.0 and an actual price of 95.5 are both
     * kept exactly as set.
     */
    private double orderActualPrice;
    /**
     * These are boxed Integer rather than int, so an unset value stays null instead of becoming 0.
     */
    private Integer delFlag;
    private Integer payStatus;
    private Integer purchaseOrderId;
    private String remark;
    private Integer verifyStatus;
    /**
     * setDetails stores the caller's list by reference, so later changes to that list show up in
     * this order.
     */
    private List<DetailsEntity> details;

    public int getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(int merchantId) {
        this.merchantId = merchantId;
    }

    public int getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(int supplierId) {
        this.supplierId = supplierId;
    }

    public String getPersonInCharge() {
        return personInCharge;
    }

    public void setPersonInCharge(String personInCharge) {
        this.personInCharge = personInCharge;
    }

    public double getOrderTotalPrice() {
        return orderTotalPrice;
    }

    public void setOrderTotalPrice(double orderTotalPrice) {
        this.orderTotalPrice = orderTotalPrice;
    }

    public double getOrderActualPrice() {
        return orderActualPrice;
    }

    public void setOrderActualPrice(double orderActualPrice) {
        this.orderActualPrice = orderActualPrice;
    }

    public Integer getDelFlag() {
        return delFlag;
    }

    public Integer getPayStatus() {
        return payStatus;
    }

    public Integer getPurchaseOrderId() {
        return purchaseOrderId;
    }

    public String getRemark() {
        return remark;
    }

    public Integer getVerifyStatus() {
        return verifyStatus;
    }

    public List<DetailsEntity> getDetails() {
        return details;
    }

    public void setDetails(List<DetailsEntity> details) {
        this.details = details;
    }

    /**
     * One ordered goods line.
     */
    public static class DetailsEntity {
        /**
         * Each line keeps the ordered and the actual price and quantity apart, so a short delivery
         * such as 10 ordered and 8 actual is stored as two plain ints.
         */
        private int goodsId;
        private String goodsName;
        private String standard;
        private double orderPrice;
        private double actualPrice;
        private int orderQuantity;
        private int actualQuantity;

        /**
         * DetailsEntity has setters only, so nothing in this class reads its values back.
         */
        public void setGoodsId(int goodsId) {
            this.goodsId = goodsId;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public void setStandard(String standard) {
            this.standard = standard;
        }

        public void setOrderPrice(double orderPrice) {
            this.orderPrice = orderPrice;
        }

        public void setActualPrice(double actualPrice) {
            this.actualPrice = actualPrice;
        }

        public void setOrderQuantity(int orderQuantity) {
            this.orderQuantity = orderQuantity;
        }

        public void setActualQuantity(int actualQuantity) {
            this.actualQuantity = actualQuantity;
        }
    }
}
