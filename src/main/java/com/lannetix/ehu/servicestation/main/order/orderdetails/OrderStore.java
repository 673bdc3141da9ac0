/*
 * Describes one store with mutable getters and setters that store and return values with no
 * checks. The order goods adapter reads getSmiName for the header text and compares getSmiid with
 * the cached user's smiid to decide whether the phone icon shows. Fields that are never set keep
 * their defaults: 0 for numbers, false for the booleans and null for the strings.
 */
package com.lannetix.ehu.servicestation.main.order.orderdetails;

public class OrderStore {
    /**
     * Compared against the cached user entry's smiid when a header row is bound.
     */
    private int smiid;
    /**
     * Set as the store_name text of the TITLE row; a null value is passed to the text view as is.
     */
    private String smiName;
    private String smiAvatar;
    private int smiGoodsCount;
    private int sgoSaleCount;
    private double smiSendUp;
    private int smiStatus;
    private double smiDistribution;
    private double smiWithFree;
    /**
     * A primitive boolean, so an unset value reads as false rather than null.
     */
    private boolean newUserSendUpFree;
    /**
     * Also a primitive boolean that defaults to false.
     */
    private boolean newUserDistributionFree;
    private String smiShippingTime;
    private String smiPhone;
    /**
     * Kept as a plain int with no fixed set of values checked here.
     */
    private int mctType;//商户类型

    public int getSmiid() {
        return smiid;
    }

    /**
     * Changing this after binding does not refresh the phone icon until the row is bound again.
     */
    public void setSmiid(int smiid) {
        this.smiid = smiid;
    }

    public String getSmiName() {
        return smiName;
    }

    public void setSmiName(String smiName) {
        this.smiName = smiName;
    }

    public String getSmiAvatar() {
        return smiAvatar;
    }

    public void setSmiAvatar(String smiAvatar) {
        this.smiAvatar = smiAvatar;
    }

    public int getSmiGoodsCount() {
        return smiGoodsCount;
    }

    public void setSmiGoodsCount(int smiGoodsCount) {
        this.smiGoodsCount = smiGoodsCount;
    }

    public int getSgoSaleCount() {
        return sgoSaleCount;
    }

    public void setSgoSaleCount(int sgoSaleCount) {
        this.sgoSaleCount = sgoSaleCount;
    }

    public double getSmiSendUp() {
        return smiSendUp;
    }

    public void setSmiSendUp(double smiSendUp) {
        this.smiSendUp = smiSendUp;
    }

    public int getSmiStatus() {
        return smiStatus;
    }

    public void setSmiStatus(int smiStatus) {
        this.smiStatus = smiStatus;
    }

    public double getSmiDistribution() {
        return smiDistribution;
    }

    public void setSmiDistribution(double smiDistribution) {
        this.smiDistribution = smiDistribution;
    }

    public double getSmiWithFree() {
        return smiWithFree;
    }

    public void setSmiWithFree(double smiWithFree) {
        this.smiWithFree = smiWithFree;
    }

    public boolean isNewUserSendUpFree() {
        return newUserSendUpFree;
    }

    public void setNewUserSendUpFree(boolean newUserSendUpFree) {
        this.newUserSendUpFree = newUserSendUpFree;
    }

    public boolean isNewUserDistributionFree() {
        return newUserDistributionFree;
    }

    public void setNewUserDistributionFree(boolean newUserDistributionFree) {
        this.newUserDistributionFree = newUserDistributionFree;
    }

    public String getSmiShippingTime() {
        return smiShippingTime;
    }

    public void setSmiShippingTime(String smiShippingTime) {
        this.smiShippingTime = smiShippingTime;
    }

    public String getSmiPhone() {
        return smiPhone;
    }

    public void setSmiPhone(String smiPhone) {
        this.smiPhone = smiPhone;
    }

    public int getMctType() {
        return mctType;
    }

    public void setMctType(int mctType) {
        this.mctType = mctType;
    }
}
