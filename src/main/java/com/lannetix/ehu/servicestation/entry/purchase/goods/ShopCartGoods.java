/*
 * Cart line for supplier goods, stored in the xUtils table "shop_cart_goods", adding a purchase
 * count and a cached running total to the inherited goods data. addCount and reduceCount step the
 * count by minOrderQuantity and adjust totalPrice by that step times getUnitPrice(). When
 * totalPrice is zero they recompute it as unit price × count instead. syncFromGoods and
 * syncToCartGoods copy product fields between goods objects.
 */
package com.lannetix.ehu.servicestation.entry.purchase.goods;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * <p>
 * PackageName : com.lannetix.ehu.servicestation.entry.purchase.goods
 */
@Table(name = "shop_cart_goods")
public class ShopCartGoods extends SupplyGoods {

    @Column(name = "count")
    private int buyCount;

    @Column(name = "id", isId = true, autoGen = false)
    private String shopGoodsId;

    private double totalPrice;

    public String getShopGoodsId(){
        // The key is built from the inherited fields and the stored shopGoodsId field is not read
        // here; supplierId 12 and sgiid 345 give "12.345".
        return supplierId+"."+sgiid;
    }

    public void setShopGoodsId(String shopGoodsId){
        this.shopGoodsId = shopGoodsId;
    }

    public void setCount(int buyCount){
        this.buyCount = buyCount;
    }

    public int getCount(){
        return buyCount;
    }

    /**
     * Copies only product, price and stock fields; supplierId, minOrderQuantity, costPrice and the
     * count are left as they were.
     */
    public void syncFromGoods(SupplyGoods goods){
        setSgiid(goods.sgiid);
        setSgiIcon(goods.sgiIcon);
        setSgiName(goods.sgiName);
        setSmgPrice(goods.smgPrice);

        setGoodsStatus(goods.goodsStatus);
        setInventory(goods.inventory);
        setSmgSpecials(goods.smgSpecials);
        setRestrictCount(goods.restrictCount);
    }

    /**
     * Runs in both directions: this object's product fields are pushed into goods first, then
     * goods's key (now built from this sgiid), supplierId and count are pulled back into this
     * object.
     */
    public void syncToCartGoods(ShopCartGoods goods){
        goods.syncFromGoods(this);
        shopGoodsId = goods.getShopGoodsId();
        supplierId = goods.supplierId;
        setCount(goods.buyCount);
    }


    public boolean addCount() {
        // Caps the count at 9999; with buyCount 9995 and minOrderQuantity 5 the sum is 10000, so
        // nothing changes and false is returned.
        if (buyCount + minOrderQuantity > 9999)
            return false;
        buyCount += minOrderQuantity;
        // The count has already been raised, so the recomputed total covers the new step; with
        // unit price 2.5 and count going from 0 to 3 it becomes 7.5.
        if (totalPrice == 0) {
            totalPrice = getTotalPrice(false);
        } else {
            totalPrice += minOrderQuantity * getUnitPrice();
        }
        return true;
    }

    public boolean reduceCount() {
        if (buyCount > 0) {
            if (totalPrice == 0)
                totalPrice = getTotalPrice(false);
            else
                totalPrice -= minOrderQuantity * getUnitPrice();
            buyCount -= minOrderQuantity;
            return true;
        } else {
            return false;
        }
    }

    public double getTotalPrice(boolean sync) {
        // Passing sync as true forces unit price × count without storing it, so the cached
        // totalPrice is left untouched.
        if (totalPrice == 0 || sync) {
            return getUnitPrice() * buyCount;
        }
        return totalPrice;
    }
}
