/*
 * Prices a buy-and-gift promotion at the plain price per item. The goods' info list supplies the
 * buy rule (its first type 5 entry) and the gift rule (its first type 6 entry). getBuyActSendCount
 * turns the cart count into the gift count, which popSpaceHint then reports.
 */
package com.lannetix.ehu.servicestation.entry.actgoods;

import android.text.SpannableString;
import android.text.TextUtils;

import com.lannetix.ehu.library.utils.StringUtil;
import com.lannetix.ehu.servicestation.entry.order.ShopCartGoods;

import java.util.ArrayList;

/**
 * 买多送多
 */
public class BuyActMode extends BaseShopAct implements ShopActMode {

    /**
     * Transient keeps the span out of serialization; detailsName rebuilds it whenever it is null.
     */
    public transient SpannableString detailedName;

    public BuyActMode(ShopCartGoods goods) {
        super(goods);
    }

    @Override
    public double getUnitPrice() {
        return goods.getSmgPrice();
    }
    @Override
    public double getTotalPrice() {
        // Gifts do not lower the charge: price 3.5 with count 4 gives 14.
        return goods.getSmgPrice() * goods.getCount();
    }
    @Override
    public String popSpaceHint() {
        // A zero gift count yields null; the gift item's name is added only when its sgiid differs
        // from the bought one.
        if (getBuyActSendCount() > 0) {
            if (getSendInfoGoods().getSgiid() == getBuyInfoGoods().getSgiid()) {
                return "赠" + getBuyActSendCount() + "件同款商品";
            } else {
                return "赠" + getBuyActSendCount() + "件  " + getSendInfoGoods().getSgiName();
            }
        }
        return null;
    }

    @Override
    public SpannableString detailsName() {
        // Prefers the buy entry's name when nothing is cached yet or the cached text is empty.
        if (TextUtils.isEmpty(detailedName) && hasBuyGoods() && getBuyInfoGoods().getSgiName() != null) {
            detailedName = new SpannableString(getBuyInfoGoods().getSgiName());
        }
        // Falls back to the goods' own name, so the returned value is never null.
        if (detailedName == null) {
            detailedName = new SpannableString(StringUtil.getNotNull(goods.getSgiName()));
        }
        return detailedName;
    }

    public ShopCartGoods getBuyInfoGoods() {
        ArrayList<ShopCartGoods> goodsInfoResponses = goods.getGoodsInfoResponses();
        if (goodsInfoResponses != null && !goodsInfoResponses.isEmpty()) {
            for (ShopCartGoods goods : goodsInfoResponses) {
                // A null or empty list gives null.
                if (goods.getType() == 5) {
                    return goods;
                }
            }
        }
        return null;
    }

    public ShopCartGoods getSendInfoGoods() {
        ArrayList<ShopCartGoods> goodsInfoResponses = goods.getGoodsInfoResponses();
        if (goodsInfoResponses != null && !goodsInfoResponses.isEmpty()) {
            for (ShopCartGoods goods : goodsInfoResponses) {
                if (goods.getType() == 6) {
                    return goods;
                }
            }
        }
        return null;
    }

    public boolean hasBuyGoods() {
        // A zero quantity counts as absent, which also keeps getBuyActSendCount from dividing by
        // zero.
        return getBuyInfoGoods() != null && getBuyInfoGoods().getQuantity() > 0;
    }

    public boolean hasSendGoods() {
        return getSendInfoGoods() != null && getSendInfoGoods().getQuantity() > 0;
    }

    /**
     * 获取当前赠送的数量
     */
    public int getBuyActSendCount() {
        if (hasSendGoods() && hasBuyGoods()) {
            // Only whole multiples of the buy quantity earn gifts: with buy 2, gift 1 and count 5,
            // 5/2 gives 2 rounds and so 2 gifts.
            int i = goods.getCount() / getBuyInfoGoods().getQuantity();
            return i * getSendInfoGoods().getQuantity();
        }
        return 0;
    }

    public boolean isSendSameGoods() {
        return hasSendGoods() && hasBuyGoods() && getSendInfoGoods().getSgiid() == getBuyInfoGoods().getSgiid();
    }
    @Override
    public boolean isSpecialCount() {
        return true;
    }

    @Override
    public int getGoodsTagRes(int type, int uiType) {
        return 0xFFd37cfb;
    }

    @Override
    public boolean isSameActType(int type) {
        return type == 4 || type == 5 || type == 6;
    }
}
