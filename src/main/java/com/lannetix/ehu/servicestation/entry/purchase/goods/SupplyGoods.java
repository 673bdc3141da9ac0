/*
 * Serializable supplier goods record whose @Column fields are mapped by xUtils; ShopCartGoods
 * inherits them into its table. Price lookups differ: getSmgPrice gives the special price while
 * the goods counts as discounted, and getUnitPrice gives costPrice, which is what cart totals
 * multiply. Equality compares sgiid alone. Inventory is stored as a double and returned as a
 * string formatted with 2 decimals.
 */
package com.lannetix.ehu.servicestation.entry.purchase.goods;

import com.lannetix.ehu.library.utils.MoneyTextUtil;

import java.io.Serializable;

import org.xutils.db.annotation.Column;

public class SupplyGoods implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized instances readable; changing it makes earlier
     * serialized data fail to deserialize.
     */
    private static final long serialVersionUID = 235167529081520L;

    @Column(name = "smiid")
    public int supplierId;

    @Column(name = "sgiid")
    protected int sgiid;
    @Column(name = "sgiIcon")
    protected String sgiIcon;
    @Column(name = "sgiName")
    protected String sgiName;
    @Column(name = "smgStatus")
    protected int goodsStatus;
    //库存
    @Column(name = "inventory")
    protected double inventory;
    protected int smgSaleCount;
    @Column(name = "smgPrice")
    protected double smgPrice;

    public int minOrderQuantity;
    public double costPrice;
    public int standardValue;
    public String standard;
    public int goodsId;

    public int isSpecial;

    /**
     * Boxed Doubles, so null means no special price or limit; isDiscountGoods and showDiscountTag
     * both test for null.
     */
    @Column(name = "restrictCount")
    protected Double restrictCount;
    @Column(name = "smgSpecials")
    protected Double smgSpecials;
    public int delFlag;

    /**
     * Returns the cost price, not smgPrice.
     */
    public double getUnitPrice() {
        return costPrice;
    }

    public int getGoodsId(){
        return goodsId;
    }

    public String getStandard() {
        return standard;
    }

    public int getStandardValue() {
        return standardValue;
    }

    public int getMinOrderQuantity() {
        return minOrderQuantity;
    }

    public int getDelFlag() {
        return delFlag;
    }

    public void setSmiid(int supplierId) {
        this.supplierId = supplierId;
    }

    /**
     * Returns formatted text, unlike the setter, which takes the raw double.
     */
    public String getInventory() {
        return MoneyTextUtil.getText(inventory, 2);
    }

    public void setInventory(double inventory) {
        this.inventory = inventory;
    }

    public int getSmgSaleCount() {
        return smgSaleCount;
    }

    public void setSmgSaleCount(int smgSaleCount) {
        this.smgSaleCount = smgSaleCount;
    }

    public int getSgiid() {
        return sgiid;
    }

    public String getSgiIcon() {
        return sgiIcon;
    }

    public String getSgiName() {
        return sgiName;
    }

    public double getSmgPrice() {
        // With smgSpecials 8.0 and restrictCount 3 this returns 8.0; with restrictCount 0 or null
        // it returns smgPrice.
        if (isDiscountGoods()) {
            return smgSpecials;
        }
        return smgPrice;
    }

    public double getRealSmgPrice() {
        return smgPrice;
    }

    public void setSgiid(int sgiid) {
        this.sgiid = sgiid;
    }

    public void setSgiIcon(String sgiIcon) {
        this.sgiIcon = sgiIcon;
    }

    public void setSgiName(String sgiName) {
        this.sgiName = sgiName;
    }

    public void setSmgPrice(double smgPrice) {
        this.smgPrice = smgPrice;
    }

    public void setGoodsStatus(int goodsStatus) {
        this.goodsStatus = goodsStatus;
    }

    public int getGoodsStatus() {
        return goodsStatus;
    }

    public Double getSmgSpecials() {
        return smgSpecials;
    }

    public void setSmgSpecials(Double discountPrice) {
        this.smgSpecials = discountPrice;
    }

    public Double getRestrictCount() {
        // Null or negative limits are reported as 0, so a limit of -1 reads as 0.
        if (restrictCount == null || restrictCount < 0) {
            return 0d;
        } else {
            return restrictCount;
        }
    }

    public void setRestrictCount(Double discountNumber) {
        this.restrictCount = discountNumber;
    }

    @Override
    public boolean equals(Object obj) {
        // Goods from different suppliers compare equal when their sgiid matches.
        if (obj != null && obj instanceof SupplyGoods) {
            SupplyGoods goods = ((SupplyGoods) obj);
            return goods.sgiid == sgiid;
        } else {
            return super.equals(obj);
        }
    }

    /*是否为特价商品（有特价并且限购大于0）*/
    public boolean isDiscountGoods() {
        // Needs a special price and a positive limit, because getRestrictCount maps negative
        // values to 0; a restrictCount of -1 gives false.
        return smgSpecials != null && restrictCount != null && getRestrictCount() != 0;
    }

    /**
     * Unlike isDiscountGoods, the tag shows whenever both values are non-null, even when the limit
     * is 0 or negative.
     */
    public boolean showDiscountTag() {
        return smgSpecials != null && restrictCount != null;
    }

}
