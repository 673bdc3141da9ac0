/*
 * Holds the promotion values a user entered for a product, which PromotionActivity reads before
 * its own fields for the input-backed types. It also answers two limit questions for a given type:
 * whether purchases are unlimited, and whether the bought amount is still under the limit.
 */
package com.lannetix.ehu.servicestation.entry.order;

import com.lannetix.ehu.servicestation.entry.purchase.StoreFullReduce;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * @包名：com.lannetix.ehu.servicestation.entry.order
 * @项目名：EhuServiceStation
 * @说明：用户活动参数实体
 */

public class StorePromotionInput implements Serializable {
    /** 数量 */
    private int number;
    /** 折扣率 */
    private double discount;
    /** 满多少减 */
    private double full;
    /** 满多少减多少的减价 */
    private double reduce;
    /** 活动类型 */
    private int type;
    /** 有几个规则的满减 */
    private ArrayList<StoreFullReduce> fullReduce;

    public int getNumber() {
        return number;
    }

    public double getDiscount() {
        return discount;
    }

    public double getFull() {
        return full;
    }

    public double getReduce() {
        return reduce;
    }

    public int getType() {
        return type;
    }

    public ArrayList<StoreFullReduce> getFullReduce() {
        return fullReduce;
    }

    /** 特价的特价 */
    protected double specialPrice;
    /** 限购数量，为null或负数代表不限购 */
    protected Double restrictCount;

    /**
     * 判断是否限购
     */
    public boolean isUnlimitedCount(int type) {
        // Switches on the type argument, not the stored type field. Types 1 and 2 are unlimited
        // when restrictCount is null or negative, types 3, 4, 7 and 8 are always unlimited, and
        // any other type counts as limited.
        switch (type) {
            case 1:
            case 2:
                return restrictCount == null ? true : (restrictCount < 0);
            case 3:
            case 4:
            case 7:
            case 8:
                return true;
        }
        return false;
    }

    /**
     * 判断是否有活动，已购买数量是否小于限购数量
     */
    public boolean isValidActivityCount(int type, double alreadBuyCount) {
        // The comparison is strict: a restrictCount of 3 with 2.0 bought gives true, and with 3.0
        // bought gives false. For types such as 5 or 6, a null limit gives false.
        return this.isUnlimitedCount(type) || (restrictCount != null && restrictCount > alreadBuyCount);
    }

    public double getSpecialPrice() {
        return specialPrice;
    }

    public void setSpecialPrice(double specialPrice) {
        this.specialPrice = specialPrice;
    }

    public Double getRestrictCount() {
        return restrictCount;
    }

    public void setRestrictCount(Double restrictCount) {
        this.restrictCount = restrictCount;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public void setFull(double full) {
        this.full = full;
    }

    public void setReduce(double reduce) {
        this.reduce = reduce;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setFullReduce(ArrayList<StoreFullReduce> fullReduce) {
        this.fullReduce = fullReduce;
    }
}
