package com.lannetix.ehu.servicestation.entry.actgoods;

import com.lannetix.ehu.library.utils.MoneyTextUtil;
import com.lannetix.ehu.servicestation.entry.order.ShopCartGoods;

/**
 * 第二件半价
 */

public class HalfActMode extends BaseShopAct implements ShopActMode {

    public HalfActMode(ShopCartGoods goods) {
        super(goods);
    }

    @Override
    public double getUnitPrice() {
        // An even nonzero count returns the half price; an odd or zero count returns the plain
        // price.
        if (goods.getCount() != 0 && goods.getCount() % 2 != 1) {
            return getSmgSpecials();
        } else {
            return goods.getSmgPrice();
        }
    }

    @Override
    public double getTotalPrice() {
        // Every second item is half price, e.g. count 4 gives 2 at half and 2 at full price.
        double ac = goods.getCount() / 2;
        return getSmgSpecials() * (ac) + (goods.getCount() - ac) * goods.getSmgPrice();
    }

    @Override
    public String popSpaceHint() {
        if (goods.getCount() > 1) {
            return "含" + MoneyTextUtil.getNoZeroText(goods.getCount() / 2) + "份半价商品";
        }
        return null;
    }

    @Override
    public String detailsName() {
        return goods.getSgiName();
    }

    private double getSmgSpecials() {
        if (goods.getSmgSpecials() == 0) {
            // Half the plain price, cached in goods on first use.
            goods.setSmgSpecials(goods.getSmgPrice() * 0.5);
        }
        return goods.getSmgSpecials();
    }

    @Override
    public boolean isSpecialCount() {
        return goods.getCount() > 1;
    }

    @Override
    public int getGoodsTagRes(int type, int uiType) {
        return 0xFFff9c47;
    }

    @Override
    public boolean isSameActType(int type) {
        // Only type 3 belongs to this activity.
        return type == 3;
    }
}
