/*
 * Holds one shopping-cart line for a product as plain mutable state with no computation or
 * validation. The constructor sets only the name and count, and every other field keeps its Java
 * default (0, 0.0 or null) until its setter is called.
 */
package com.lannetix.ehu.servicestation.entry.order;

/**
 *
 * 商品的购物班车车信息
 */
public class GoodsList {
    /**
     * Unlike the other fields this one is public, so it can be changed directly as well as through
     * setPayType.
     */
    public int payType;
    private int buyCount;
    private int sgiid;
    private String sgiName;
    private double smgPrice;
    private int groupId;
    private int isSpecial;
    private int type;
    private String activityName;
    // 活动实体id
    private int smiid;
    /**
     * Held as a float, while smgPrice is a double; nothing in this class derives one from the
     * other.
     */
    private float smgSpecials;
    private String input;
    private float param1;
    private float param2;
    private long sgoid;


    //构造方法 传入参数（商品名称，商品购买数量）
    public GoodsList(String sgiName, int buyCount) {
        // Only the name and count are set here; sgiid, price, type and the activity fields stay at
        // 0 or null.
        this.sgiName = sgiName;
        this.buyCount = buyCount;
    }

    public String getSgiName() {
        return sgiName;
    }

    public int getSgiid() {
        return sgiid;
    }

    public double getSmgPrice() {
        return smgPrice;
    }

    /**
     * Returns the same sgiName field as getSgiName, so setSgiName changes what both getters
     * return.
     */
    public String getgName() {
        return sgiName;
    }

    /**
     * Returns the count as an int, whereas getBuyCount returns the same buyCount field widened to
     * float.
     */
    public int getgNumber() {
        return buyCount;
    }

    public int getType() {
        return type;
    }

    public int getPayType() {
        return payType;
    }

    public int getIsSpecial() {
        return isSpecial;
    }

    /**
     * Widens the stored int to float, e.g. a count of 3 is returned as 3.0f.
     */
    public float getBuyCount() {
        return buyCount;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public void setIsSpecial(int isSpecial) {
        this.isSpecial = isSpecial;
    }

    public void setSgiName(String sgiName) {
        this.sgiName = sgiName;
    }

    public void setBuyCount(int buyCount) {
        this.buyCount = buyCount;
    }

    public void setSgiid(int sgiid) {
        this.sgiid = sgiid;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public void setSmgPrice(double smgPrice) {
        this.smgPrice = smgPrice;
    }

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public int getSmiid() {
        return smiid;
    }

    public void setSmiid(int smiid) {
        this.smiid = smiid;
    }

    public float getSmgSpecials() {
        return smgSpecials;
    }

    public void setSmgSpecials(float smgSpecials) {
        this.smgSpecials = smgSpecials;
    }

    public String getInput() {
        return input;
    }

    public void setInput(String input) {
        this.input = input;
    }

    public float getParam1() {
        return param1;
    }

    public void setParam1(float param1) {
        this.param1 = param1;
    }

    public float getParam2() {
        return param2;
    }

    public void setParam2(float param2) {
        this.param2 = param2;
    }

    public long getSgoid() {
        return sgoid;
    }

    public void setSgoid(long sgoid) {
        this.sgoid = sgoid;
    }

}
