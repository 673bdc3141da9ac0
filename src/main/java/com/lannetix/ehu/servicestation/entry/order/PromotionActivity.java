/*
 * Describes the promotion a purchase-order product takes part in, and resolves each promotion
 * value from one of two sources. When useInputInfo() is true (type 1, 2, 3, 7 or 8), the getters
 * for special price, limit, discount and quantity read the attached StorePromotionInput first and
 * may fall back to this object's own fields. For other types they return the object's own fields.
 * Because the type alone picks the source, a getter can return a different value after setType is
 * called. Limit checks combine the chosen limit with alreadBuyCount to give the remaining quota.
 */
package com.lannetix.ehu.servicestation.entry.order;

import java.io.Serializable;
import java.util.List;

import org.xutils.db.annotation.Column;

/**
 * @项目名：EhuServiceStation
 * @说明：商家采购单活动实体类
 */

public class PromotionActivity implements Serializable {
    @Column(name = "type")
    protected int type;
    /**
     * （采购单）限购商品特价
     */
    @Column(name = "smgSpecials")
    protected double smgSpecials;
    /**
     * （采购单）已购买数量
     */
    @Column(name = "alreadBuyCount")
    protected double alreadBuyCount;
    /**
     * 折扣（折扣）
     */
    @Column(name = "discount")
    protected double discount;
    /**
     * （采购单）商家发布的商品参加活动的实例id（活动答案id）
     */
    @Column(name = "activityId")
    protected int activityId;
    /**
     * （采购单）活动名称
     */
    @Column(name = "activityName")
    protected String activityName;
    /**
     * 开始时间
     */
    @Column(name = "startTime")
    protected String startTime;
    /**
     * 结束时间
     */
    @Column(name = "endTime")
    protected String endTime;
    /**
     * （采购单）活动输入的参数
     */
    @Column(name = "input")
    protected String input;
    /**
     * （额外数据）限购数量（我们自己算，纯输入的）
     */
    @Column(name = "restrictCount")
    protected Double restrictCount;
    /**
     * 活动（买赠）数量
     */
    @Column(name = "quantity")
    protected int quantity;
    /**
     * 全场活动满多少
     */
    @Column(name = "fullAmount")
    protected double fullAmount;
    /**
     * 全场活动减多少
     */
    @Column(name = "reduceAmount")
    protected double reduceAmount;
    @Column(name = "sgmsid")
    private int sgmsid;
    @Column(name = "sgmfid")
    private int sgmfid;
    /**
     * 活动（买赠）参加的用户输入的，已下单和限购活动里面的
     */
    protected StorePromotionInput storePromotionInput;
    /**
     * （采购单）同一个采购单，同一个商品的对应的活动。
     */
    protected List<PromotionActivity> promotionActivities;

    /**
     * An empty input object is created up front so the input-backed getters can dereference it
     * without a null check; it must stay non-null while type is 1, 2, 3, 7 or 8.
     */
    public PromotionActivity() {
        storePromotionInput = new StorePromotionInput();
    }

    public int getActivityId() {
        return activityId;
    }

    public String getActivityName() {
        return activityName;
    }

    public double getSmgSpecials() {
        // A specialPrice of 0 counts as not entered and falls back to smgSpecials, so a special
        // price of exactly 0 can never come from the input.
        if (useInputInfo() && storePromotionInput.specialPrice != 0) {
            return storePromotionInput.specialPrice;
        }
        return smgSpecials;
    }

    public String getInput() {
        return input;
    }

    public Double getRestrictCount() {
        if (useInputInfo()) {
            // Returns the remaining quota, not the limit. With a limit of 10 and 3 already bought
            // it returns 7.0. A null limit, a negative limit, or a limit at or below the bought
            // amount all give 0.
            return storePromotionInput.restrictCount != null && storePromotionInput.restrictCount > alreadBuyCount ? (storePromotionInput.restrictCount - alreadBuyCount) : 0;
        }
        return restrictCount != null && restrictCount > alreadBuyCount ? (restrictCount - alreadBuyCount) : 0;
    }

    public Double getDefaultRestrictCount() {
        if (useInputInfo()) {
            // Gives the raw limit without subtracting alreadBuyCount, with null mapped to 0.
            return storePromotionInput.restrictCount != null ? storePromotionInput.restrictCount : 0;
        }
        return restrictCount != null ? restrictCount : 0;
    }

    public double getDiscount() {
        // Same zero-means-unset fallback as the special price: an input discount of 0 falls back
        // to the discount field.
        if (useInputInfo() && storePromotionInput.getDiscount() != 0) {
            return storePromotionInput.getDiscount();
        }
        return discount;
    }

    public int getQuantity() {
        if (useInputInfo()) {
            // Unlike the other input-backed getters there is no zero fallback: for input types the
            // input number is returned even when it is 0, and the quantity field is ignored.
            return storePromotionInput.getNumber();
        }
        return quantity;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public List<PromotionActivity> getPromotionActivities() {
        return promotionActivities;
    }

    public StorePromotionInput getStorePromotionInput() {
        return storePromotionInput;
    }

    public int getType() {
        return type;
    }

    public int getSgmfid() {
        return sgmfid;
    }

    public int getSgmsid() {
        return sgmsid;
    }

    public String getSgmfIcon() {

        return null;
    }

    public String getSgmfName() {

        return null;
    }

    public double getFullAmount() {
        // Tests for a non-null input rather than useInputInfo(), so a non-zero full amount in the
        // input overrides fullAmount for every type, including 0 and 4.
        if (storePromotionInput != null && storePromotionInput.getFull() != 0) {
            return storePromotionInput.getFull();
        }
        return fullAmount;
    }

    public double getReduceAmount() {
        if (storePromotionInput != null && storePromotionInput.getReduce() != 0) {
            return storePromotionInput.getReduce();
        }
        return reduceAmount;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setSmgSpecials(double specialPrice) {
        // For input types the input's specialPrice is written too, so getSmgSpecials returns the
        // new value whichever source it reads; for example, setting 5.5 on type 1 stores 5.5 in
        // both places.
        if (useInputInfo()) {
            storePromotionInput.specialPrice = specialPrice;
        }
        smgSpecials = specialPrice;
    }

    public void setRestrictCount(Double restrictCount) {
        this.restrictCount = restrictCount;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setPromotionActivities(List<PromotionActivity> promotionActivities) {
        this.promotionActivities = promotionActivities;
    }

    public void setStorePromotionInput(StorePromotionInput storePromotionInput) {
        this.storePromotionInput = storePromotionInput;
    }

    public void setAlreadBuyCount(double alreadBuyCount) {
        this.alreadBuyCount = alreadBuyCount;
    }

    public void setSgmfid(int sgmfid) {
        this.sgmfid = sgmfid;
    }

    public void setSgmsid(int sgmsid) {
        this.sgmsid = sgmsid;
    }

    /**
     * 判断是否限购
     */
    public boolean isUnlimitedCount() {
        // Input types delegate to the input's copy of this switch, which tests the input's
        // restrictCount. The local switch is therefore reached only for types outside 1, 2, 3, 7
        // and 8: type 4 gives true and every other type gives false.
        if (useInputInfo()) {
            return storePromotionInput.isUnlimitedCount(type);
        }
        switch (type) {
            case 1:
            case 2:
                // For the special-price types a missing or negative limit means unlimited, while a
                // limit of 0 counts as limited.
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
    public boolean isValidActivityCount() {
        // True when the count is unlimited or the limit is strictly greater than alreadBuyCount.
        // For example, a limit of 5 with 5 bought gives false, and with 4.5 bought gives true.
        if (useInputInfo()) {
            return storePromotionInput.isValidActivityCount(type, alreadBuyCount);
        } else {
            return this.isUnlimitedCount() || (restrictCount != null && restrictCount > alreadBuyCount);
        }
    }

    /**
     * 是否有优惠
     */
    public boolean isFavorableGoods() {
        // Any non-zero type counts as a promotion, including type values that no getter handles.
        return type != 0;
    }

    /**
     * 当前商品是否用输入信息
     */
    public boolean useInputInfo() {
        // Type 4 is left out, so it uses the object's own fields even though an input object
        // exists.
        return type == 1
                || type == 2
                || type == 3
                || type == 7
                || type == 8;
    }

    public double getAlreadBuyCount() {
        return alreadBuyCount;
    }

    public void setActivityId(int activityId) {
        this.activityId = activityId;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public void setInput(String input) {
        this.input = input;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setFullAmount(double fullAmount) {
        this.fullAmount = fullAmount;
    }

    public void setReduceAmount(double reduceAmount) {
        this.reduceAmount = reduceAmount;
    }
}
