/*
 * Holds one supply order as delivered in the order-list response, with plain getters and setters
 * and no validation or derived values. OrderListAct reads createTime, orderActualPrice, goodsSum,
 * purchaseOrderId and details to build each row. Because it implements Serializable, serializing
 * an instance also serializes the details list, so that list's elements must support serialization
 * too.
 */
package com.lannetix.ehu.servicestation.main.activity.purchase;

import java.io.Serializable;
import java.util.List;

public class SupplyOrder implements Serializable {
    private String smiAddress;

    private String updateBy;
    /**
     * Read by OrderListAct as epoch milliseconds and formatted into the row's time text.
     */
    private long createTime;
    private double orderTotalPrice;
    private long updateTime;
    private String smiName;
    private String smiPhone;
    /**
     * The order row displays this value as the order's payment amount; orderTotalPrice is not
     * shown on that screen.
     */
    private double orderActualPrice;
    private String personInCharge;
    private int orderStatus;
    private String createBy;
    /**
     * Passed as the "orderId" extra when the order or one of its goods lines is tapped.
     */
    private int purchaseOrderId;
    /**
     * Shown as the item count on the order row; nothing here ties it to the size of details.
     */
    private int goodsSum;
    private String realName;
    /**
     * The list request takes its merchant id from the store-info response, not from this field.
     */
    private int merchantId;
    private int verifyStatus;
    private int delFlag;
    /**
     * May be null; the nested goods adapter treats null as zero rows.
     */
    private List<OrderDetail> details;

    public String getSmiAddress() {
        return smiAddress;
    }

    public void setSmiAddress(String smiAddress) {
        this.smiAddress = smiAddress;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public double getOrderTotalPrice() {
        return orderTotalPrice;
    }

    public void setOrderTotalPrice(double orderTotalPrice) {
        this.orderTotalPrice = orderTotalPrice;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public String getSmiName() {
        return smiName;
    }

    public void setSmiName(String smiName) {
        this.smiName = smiName;
    }

    public String getSmiPhone() {
        return smiPhone;
    }

    public void setSmiPhone(String smiPhone) {
        this.smiPhone = smiPhone;
    }

    public double getOrderActualPrice() {
        return orderActualPrice;
    }

    public void setOrderActualPrice(double orderActualPrice) {
        this.orderActualPrice = orderActualPrice;
    }

    public String getPersonInCharge() {
        return personInCharge;
    }

    public void setPersonInCharge(String personInCharge) {
        this.personInCharge = personInCharge;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public int getPurchaseOrderId() {
        return purchaseOrderId;
    }

    public void setPurchaseOrderId(int purchaseOrderId) {
        this.purchaseOrderId = purchaseOrderId;
    }

    public int getGoodsSum() {
        return goodsSum;
    }

    public void setGoodsSum(int goodsSum) {
        this.goodsSum = goodsSum;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public int getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(int merchantId) {
        this.merchantId = merchantId;
    }

    public int getVerifyStatus() {
        return verifyStatus;
    }

    public void setVerifyStatus(int verifyStatus) {
        this.verifyStatus = verifyStatus;
    }

    public int getDelFlag() {
        return delFlag;
    }

    public void setDelFlag(int delFlag) {
        this.delFlag = delFlag;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it affect this order.
     */
    public List<OrderDetail> getDetails() {
        return details;
    }

    /**
     * Keeps the caller's list reference without copying it.
     */
    public void setDetails(List<OrderDetail> details) {
        this.details = details;
    }
}
