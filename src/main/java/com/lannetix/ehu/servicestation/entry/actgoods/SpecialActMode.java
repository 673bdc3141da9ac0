/*
 * Prices a cart item under a limited-quantity special offer. Units up to restrictCount get
 * smgSpecials and the rest get smgPrice, unless isUnlimitedCount makes every unit special.
 */
package com.lannetix.ehu.servicestation.entry.actgoods;

import com.lannetix.ehu.library.utils.MoneyTextUtil;
import com.lannetix.ehu.servicestation.entry.order.ShopCartGoods;

/**
 * 特价商品是限量抢购
 */

public class SpecialActMode extends BaseShopAct implements ShopActMode {

    public SpecialActMode(ShopCartGoods shopCartGoods) {
        super(shopCartGoods);
    }

    @Override
    public double getUnitPrice() {
        // The unit price switches as a whole, not per unit. With restrictCount 3, a count of 2
        // gives smgSpecials, while a count of 5 gives smgPrice.
        if (goods.isUnlimitedCount() || (goods.getRestrictCount() > 0 && goods.getCount() <= goods.getRestrictCount())) {
            return goods.getSmgSpecials();
        } else {
            return goods.getSmgPrice();
        }
    }

    @Override
    public double getTotalPrice() {
        if (goods.isUnlimitedCount()) {
            return goods.getSmgSpecials() * goods.getCount();
        }

        // This branch handles counts within the limit. For example, count 3 and restrictCount 3
        // gives 3 × smgSpecials.
        if (goods.getCount() - goods.getRestrictCount() <= 0) {
            return goods.getSmgSpecials() * goods.getCount();
        }

        // With count 5, restrictCount 3, special 8 and price 10, the total is 2×10 + 3×8 = 44.
        // Math.max prices every unit at smgPrice when restrictCount is negative.
        return (goods.getCount() - Math.max(0, goods.getRestrictCount())) * goods.getSmgPrice()
                + goods.getSmgSpecials() * Math.max(0, goods.getRestrictCount());
    }

    @Override
    public String popSpaceHint() {
        if (goods.isUnlimitedCount()) {
            return "无限量享受特价";
        }

        if (goods.getRestrictCount() <= 0) {
            return "今日优惠已用完";
        }

        if (goods.getCount() > goods.getRestrictCount()) {
            // Math.min here always yields restrictCount, since count is already greater. Type 1
            // shows the special-price wording and any other type shows the discount wording.
            return "仅前" + MoneyTextUtil.getNoZeroText(Math.min(goods.getRestrictCount(), goods.getCount()))
                    + "件享受" + (goods.getType() == 1 ? "特价" : "折扣");
        }
        // null means no hint when the count stays within the limit.
        return null;
    }

    @Override
    public String detailsName() {
        return goods.getSgiName();
    }

    @Override
    public boolean isSpecialCount() {
        return goods.getRestrictCount() > 0 || goods.isUnlimitedCount();
    }

    @Override
    public int getGoodsTagRes(int type, int uiType) {
        return -44462;
    }

    @Override
    public boolean isSameActType(int type) {
        // Types 1 and 2 both count as this act type.
        return type == 1 || type == 2;
    }
}
