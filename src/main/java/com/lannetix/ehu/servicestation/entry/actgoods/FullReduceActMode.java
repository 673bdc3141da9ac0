/*
 * Prices a reduce-by-count promotion driven by the goods' StorePromotionInput. Type 1 applies the
 * first rule once per full group of items. Type 2 takes the last tier, in sorted order, whose full
 * the count reaches. getStoreFullReduce picks the rule and getReducePrice turns it into money off;
 * getTotalPrice, popSpaceHint and isSpecialCount build on these, while getUnitPrice gives the
 * marginal price of the latest item.
 */
package com.lannetix.ehu.servicestation.entry.actgoods;

import com.lannetix.ehu.library.utils.MoneyTextUtil;
import com.lannetix.ehu.servicestation.entry.order.ShopCartGoods;
import com.lannetix.ehu.servicestation.entry.order.StorePromotionInput;
import com.lannetix.ehu.servicestation.entry.purchase.StoreFullReduce;

import java.util.ArrayList;
import java.util.Collections;

/**
 * 满多少减多少
 */

public class FullReduceActMode extends BaseShopAct implements ShopActMode {

    public FullReduceActMode(ShopCartGoods goods) {
        super(goods);
    }

    @Override
    public double getUnitPrice() {
        double reducePrice = 0;
        // With no rule list the unit price is the plain price.
        if (goods.getStorePromotionInput() == null ||
                goods.getStorePromotionInput().getFullReduce() == null ||
                goods.getStorePromotionInput().getFullReduce().isEmpty()) {
            return goods.getSmgPrice();
        }
        StorePromotionInput sp = goods.getStorePromotionInput();
        StoreFullReduce storeFullReduce = sp.getFullReduce().get(0);

        // Types other than 1 and 2 leave the reduction at 0, so the plain price is returned.
        switch (sp.getType()) {
            case 1: {
                // 固定满减
                if (goods.getCount() % storeFullReduce.getFull() == 0) {
                    // With full 3, reduce 5, price 10 and count 6, the unit price is 5, because
                    // the sixth item completed a group.
                    reducePrice += storeFullReduce.getReduce();
                }
            }
            break;
            case 2: {
                // 阶梯满减
                ArrayList<StoreFullReduce> fullReduces = sp.getFullReduce();
                // Sorts the list held by the promotion input itself, in StoreFullReduce's natural
                // order, so later readers see it sorted.
                Collections.sort(fullReduces);

                for (int i = 0; i < fullReduces.size(); i++) {
                    StoreFullReduce spi = fullReduces.get(i);
                    // Only an exact hit on a tier changes the unit price, by the gap to the
                    // previous tier: tiers sorted as (2, 3) and (5, 10) with count 5 give 10 − 3 =
                    // 7 off.
                    if (goods.getCount() == spi.getFull()) {
                        if (i == 0) {
                            reducePrice = spi.getReduce();
                        } else {
                            reducePrice = spi.getReduce() - fullReduces.get(i - 1).getReduce();
                        }
                        break;
                    }
                }
            }
            break;
            default:
                break;
        }
        return goods.getSmgPrice() - reducePrice;
    }

    @Override
    public double getTotalPrice() {
        // The plain sum less the rule-based reduction, e.g. 5 × 10 − 10 = 40 for the tier example.
        double smgPrice = goods.getSmgPrice() * goods.getCount();
        double reducePrice = getReducePrice();

        return smgPrice - reducePrice;
    }

    public StoreFullReduce getStoreFullReduce() {
        if (goods.getStorePromotionInput() == null ||
                goods.getStorePromotionInput().getFullReduce() == null ||
                goods.getStorePromotionInput().getFullReduce().isEmpty()) {
            return null;
        }
        StorePromotionInput sp = goods.getStorePromotionInput();
        // Type 1 keeps this first rule even below its threshold; getReducePrice checks the
        // threshold.
        StoreFullReduce storeFullReduce = sp.getFullReduce().get(0);
        switch (sp.getType()) {
            case 1: {
                // 固定满减
            }
            break;
            case 2: {
                // 阶梯满减：取已达到的最高一档
                ArrayList<StoreFullReduce> fullReduces = sp.getFullReduce();
                Collections.sort(fullReduces);

                // Starts empty, so a count below the first tier yields null.
                storeFullReduce = null;
                for (int i = 0; i < fullReduces.size(); i++) {
                    StoreFullReduce spi = fullReduces.get(i);
                    // The 0.0001 slack lets equal values match despite floating-point error, and
                    // the scan stops at the first tier out of reach.
                    if (goods.getCount() < spi.getFull() - 0.0001) {
                        break;
                    }
                    storeFullReduce = spi;
                }
            }
            break;
            default:
                break;
        }
        // Other types return the first rule unchanged.
        return storeFullReduce;
    }

    public double getReducePrice() {
        StoreFullReduce storeFullReduce = getStoreFullReduce();
        double reducePrice = 0;
        if (storeFullReduce == null) {
            return reducePrice;
        }
        switch (goods.getStorePromotionInput().getType()) {
            case 1: {
                // 固定满减
                if (goods.getCount() < storeFullReduce.getFull() - 0.0001) {
                    // Below one full group nothing is taken off.
                    return 0;
                }
                // Each complete group takes reduce once: count 7, full 3 and reduce 5 give
                // floor(7/3) × 5 = 10.
                reducePrice += Math.floor(goods.getCount() / storeFullReduce.getFull()) * storeFullReduce.getReduce();
            }
            break;
            case 2: {
                // Tiers do not stack; only the chosen tier's reduce applies.
                reducePrice = storeFullReduce.getReduce();
            }
            break;
            default:
                break;
        }
        return reducePrice;
    }

    @Override
    public String popSpaceHint() {
        StoreFullReduce storeFullReduce = getStoreFullReduce();
        if (storeFullReduce == null) {
            return null;
        }
        // Type 1 shows its rule whenever one exists, reached or not; other types show a hint only
        // for an actual reduction.
        if (goods.getStorePromotionInput().getType() == 1) {
            return "每满" + MoneyTextUtil.getNoZeroText(storeFullReduce.getFull()) + "件" +
                    "减" + MoneyTextUtil.getNoZeroText(storeFullReduce.getReduce()) + "元";
        } else {
            return (getReducePrice() > 0.0001) ? "已满" + MoneyTextUtil.getNoZeroText(storeFullReduce.getFull()) + "件" +
                    "减" + MoneyTextUtil.getNoZeroText(getReducePrice()) + "元" : null;
        }
    }

    @Override
    public CharSequence detailsName() {
        return goods.getSgiName();
    }

    @Override
    public boolean isSpecialCount() {
        return getReducePrice() > 0.0001;
    }

    @Override
    public int getGoodsTagRes(int type, int uiType) {
        return 0xFFff5c2a;
    }

    @Override
    public boolean isSameActType(int type) {
        return type == 8;
    }
}
