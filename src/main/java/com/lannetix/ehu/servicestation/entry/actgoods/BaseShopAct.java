/*
 * Shared base for promotion modes, holding the cart goods whose count and prices each subclass
 * reads when it prices.
 */
package com.lannetix.ehu.servicestation.entry.actgoods;

import com.lannetix.ehu.servicestation.entry.order.ShopCartGoods;

/**
 * 基础活动类型
 */

public class BaseShopAct {

    public ShopCartGoods goods;

    public BaseShopAct(ShopCartGoods goods) {
        this.goods = goods;
    }

    public void setGoods(ShopCartGoods goods) {
        this.goods = goods;
    }
}
