/*
 * Extends the promotion data with product details and a cart count, and prices the line through a
 * ShopActMode strategy chosen from the inherited type. getActGoods builds and caches that
 * strategy. getUnitPrice and getTotalPrice go through it for promotional goods and use smgPrice
 * otherwise. getTotalPrice keeps its rounded result until it is asked to refresh.
 */
package com.lannetix.ehu.servicestation.entry.order;

import com.lannetix.ehu.servicestation.entry.actgoods.BuyActMode;
import com.lannetix.ehu.servicestation.entry.actgoods.FullDiscountActMode;
import com.lannetix.ehu.servicestation.entry.actgoods.FullReduceActMode;
import com.lannetix.ehu.servicestation.entry.actgoods.HalfActMode;
import com.lannetix.ehu.servicestation.entry.actgoods.ShopActMode;
import com.lannetix.ehu.servicestation.entry.actgoods.SpecialActMode;

import java.util.ArrayList;
import java.util.Locale;

/**
 * 商品实体
 */

public class ShopCartGoods extends PromotionActivity {


    public int smiid;
    /**
     * 参加活动的商品实体id
     */
    private int sgiid;
    /**
     * 商品名称
     */
    private String sgiName;
    /**
     * 图标
     */
    private String sgiIcon;
    /**
     * 商品大图
     */
    private String sgiImg;
    /**
     * 上、下架状态，1代表正常状态下架0或者其他
     */
    private int smgStatus;

    /**
     * 总库存
     */
    private double inventory;
    private ArrayList<ShopCartGoods> goodsInfoResponses;
    /**
     * 销售数量
     */
    private int smgSaleCount;
    /**
     * 描述
     */
    private String smgDescribe;
    /**
     * 分类id
     */
    private int ciid;
    /**
     * 市场扩展表状态
     */
    private int smiStatus;
    /**
     * 订单接受率
     */
    private String acceptOrderRate;
    /**
     * 商品正常价格
     */
    private double smgPrice;
    private ShopCartGoods goodsOrderDetailsResponse;
    /**
     * Starts at 0 and has no setter in this class; getCount, getFirmTotalPrice and getTotalPrice
     * all read it.
     */
    private int buyCount = 0;
    /**
     * 总价格
     */
    private double totalPrice;
    private double allPrice;
    /**
     * Transient, so Java serialization skips the cached strategy; after deserialization it is null
     * and getActGoods builds it again.
     */
    private transient ShopActMode actGoods;

    /**
     * 活动逻辑基类
     */
    protected ShopActMode getActGoods(ShopCartGoods goods) {
        // The cached mode is reused only while it reports the same activity type, so a type
        // changed through setType gets a new mode on the next call. Type 0 returns null but leaves
        // the old cached mode in place.
        if (this.actGoods == null || !actGoods.isSameActType(type)) {
            switch (getType()) {
                case 0:
                    return null;
                case 1:
                case 2:
                    this.actGoods = new SpecialActMode(goods);
                    break;
                case 3:
                    this.actGoods = new HalfActMode(goods);
                    break;
                // Types 4, 5 and 6 share one buy-based mode.
                case 4:
                case 5:
                case 6:
                    this.actGoods = new BuyActMode(goods);
                    break;
                case 7:
                    this.actGoods = new FullDiscountActMode(goods);
                    break;
                case 8:
                    this.actGoods = new FullReduceActMode(goods);
                    break;
                // Unknown types clear the cache and return null.
                default:
                    this.actGoods = null;
                    break;
            }
        }
        return this.actGoods;
    }

    public ShopActMode getActGoods() {
        // Passes this object, so the mode computes from this cart line.
        return getActGoods(this);
    }

    public double getFirmTotalPrice() {
        // Uses the normal price whether or not a promotion applies, e.g. 2.5 × 4 = 10.0, which is
        // also kept in allPrice.
        allPrice = getSmgPrice() * buyCount;
        return allPrice;
    }

    /**
     * @return 有活动的返回按活动计算的总价，没有活动的返回单价乘以购买数量，
     * 结果保留四位小数；已算出的总价会被缓存，refresh为true时重新计算。
     */
    public double getTotalPrice(boolean refresh) {
        // A stored total of 0 is treated as not yet computed, so a line whose total really is 0 is
        // recalculated on every call.
        if (totalPrice == 0 || refresh) {
            if (isFavorableGoods()) {
                // Needs getActGoods() to return a mode, which it does for types 1 to 8.
                totalPrice = getActGoods().getTotalPrice();
            } else {
                totalPrice = getUnitPrice() * buyCount;
            }
            if (totalPrice != 0) {
                // Rounds to four decimals through text; Locale.US keeps '.' as the separator so
                // parseDouble accepts it, e.g. 3.333333 becomes 3.3333.
                totalPrice = Double.parseDouble(String.format(Locale.US, "%.4f", totalPrice));
            }
        }
        return totalPrice;
    }

    /**
     * @return 得到商品的购买单价。有活动的返回活动价，
     * 没有活动的返回商品正常价格
     */
    public double getUnitPrice() {
        if (isFavorableGoods()) {
            // Has the same requirement as getTotalPrice that the type maps to a mode.
            return getActGoods().getUnitPrice();
        } else {
            return getSmgPrice();
        }
    }

    public int getCount() {
        return buyCount;
    }

    public int getSmiid() {
        return smiid;
    }

    public int getSgiid() {
        return sgiid;
    }

    public String getSgiName() {
        return sgiName;
    }

    public String getSgiIcon() {
        return sgiIcon;
    }

    public String getSgiImg() {
        return sgiImg;
    }

    public int getSmgStatus() {
        return smgStatus;
    }

    public double getInventory() {
        return inventory;
    }

    public ArrayList<ShopCartGoods> getGoodsInfoResponses() {
        return goodsInfoResponses;
    }

    public int getSmgSaleCount() {
        return smgSaleCount;
    }

    public String getSmgDescribe() {
        return smgDescribe;
    }

    public int getCiid() {
        return ciid;
    }

    public int getSmiStatus() {
        return smiStatus;
    }

    public String getAcceptOrderRate() {
        return acceptOrderRate;
    }

    public double getSmgPrice() {
        return smgPrice;
    }

    public ShopCartGoods getGoodsOrderDetailsResponse() {
        return goodsOrderDetailsResponse;
    }
}
