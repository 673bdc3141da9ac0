/*
 * Prices a discount on each full group of quantity items. One item per group is charged the
 * discounted price and the rest are charged the plain price. The discounted price is computed once
 * and cached on the goods.
 */
package com.lannetix.ehu.servicestation.entry.actgoods;

import com.lannetix.ehu.library.utils.MoneyTextUtil;
import com.lannetix.ehu.servicestation.entry.order.ShopCartGoods;

/**
 * 满多少折
 */

public class FullDiscountActMode extends BaseShopAct implements ShopActMode {

    public FullDiscountActMode(ShopCartGoods goods) {
        super(goods);
    }

    @Override
    public double getUnitPrice() {
        // The unit price reflects the item that just completed a group: with quantity 3, count 6
        // gives the special price and count 7 the plain one.
        if (goods.getCount() != 0 && goods.getQuantity() != 0 && goods.getCount() % goods.getQuantity() == 0) {
            return getSmgSpecials();
        } else {
            return goods.getSmgPrice();
        }
    }

    @Override
    public double getTotalPrice() {
        if (goods.getQuantity() == 0) {
            return goods.getCount() * goods.getSmgPrice();
        } else {
            // Both operands are integers, so this floors: price 10, discount 8, quantity 3 and
            // count 7 give 2 × 8 + 5 × 10 = 66.
            double ac = goods.getCount() / goods.getQuantity();
            return getSmgSpecials() * (ac) + (goods.getCount() - ac) * goods.getSmgPrice();
        }
    }

    @Override
    public String popSpaceHint() {
        if (goods.getCount() >= goods.getQuantity() && goods.getQuantity() != 0) {
            return "含" + MoneyTextUtil.getNoZeroText(goods.getCount() / goods.getQuantity()) + "件"
                    + MoneyTextUtil.getNoZeroText(goods.getDiscount()) + "折商品";
        }
        return null;
    }

    @Override
    public String detailsName() {
        return goods.getSgiName();
    }

    private double getSmgSpecials() {
        if (goods.getSmgSpecials() == 0) {
            // A stored 0 is read as unset; the discount is divided by 10, so a discount of 8
            // scales the price by 0.8.
            goods.setSmgSpecials(goods.getSmgPrice() * (goods.getDiscount() / 10.0));
        }
        return goods.getSmgSpecials();
    }

    @Override
    public boolean isSpecialCount() {
        return goods.getCount() >= goods.getQuantity() && goods.getQuantity() != 0;
    }

    @Override
    public int getGoodsTagRes(int type, int uiType) {
        return 0xFF3ac991;
    }

    @Override
    public boolean isSameActType(int type) {
        return type == 7;
    }
}
