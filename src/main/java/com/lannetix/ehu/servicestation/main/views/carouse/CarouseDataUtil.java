/*
 * Builds CarouseData tags for cart promotions and composes the hint text shown with them. Each
 * content-based builder returns null for null or empty content, sets a fixed background drawable,
 * and picks the tag text from tyleType: 2 gives a longer label, 1 a one-character label, and 3,
 * where handled, a third form that is sometimes the content itself. getDataByGoods routes a
 * ShopCartGoods by its type to one builder, and for tyleType 3 feeds it text from getBuyActHint or
 * getFullCutActHint. Resource strings come through the application instance from BaseApplication.
 */
package com.lannetix.ehu.servicestation.main.views.carouse;

import android.text.TextUtils;

import com.lannetix.ehu.library.utils.MoneyTextUtil;
import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.app.BaseApplication;
import com.lannetix.ehu.servicestation.entry.order.ShopCartGoods;
import com.lannetix.ehu.servicestation.entry.order.StorePromotionInput;
import com.lannetix.ehu.servicestation.entry.purchase.StoreFullReduce;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CarouseDataUtil {

    /**
     * A tyleType other than 1, 2 or 3 leaves tag null while content and background are still set.
     */
    public static CarouseData getHalfPriceData(String content, int tyleType){
        if (TextUtils.isEmpty(content)){
            return null;
        }
        CarouseData carouseData = new CarouseData();
        carouseData.content = content;
        carouseData.tagBackground = R.drawable.sdac_orange_2dp;
        if (tyleType == 2){
            carouseData.tag = "半价";
        }else if (tyleType == 1){
            carouseData.tag = "半";

        }else if (tyleType == 3){
            carouseData.tag = "第2件半价";
        }
        return carouseData;
    }

    /**
     * For tyleType 3 the content doubles as the tag, which is how getDataByGoods turns the
     * buy-gift hint from getBuyActHint into the tag.
     */
    public static CarouseData getPresentedData(String content, int tyleType){
        if (TextUtils.isEmpty(content)){
            return null;
        }

        CarouseData carouseData = new CarouseData();
        carouseData.content = content;
        carouseData.tagBackground = R.drawable.sdac_purple_2dp;
        if (tyleType == 2){
            carouseData.tag = "买赠";
        }else if (tyleType == 1){
            carouseData.tag = "赠";

        }else if (tyleType == 3){
            carouseData.tag = content;
        }
        return carouseData;
    }

    public static CarouseData getSpecialPriceData(String content, int tyleType){
        if (TextUtils.isEmpty(content)){
            return null;
        }

        CarouseData carouseData = new CarouseData();
        carouseData.content = content;
        carouseData.tagBackground = R.drawable.sdac_red_2dp;
        if (tyleType == 2){
            carouseData.tag = "特惠";
        }else if (tyleType == 1){
            carouseData.tag = "惠";

        }else if (tyleType == 3){
            carouseData.tag = "特价";
        }
        return carouseData;
    }

    /**
     * Has no tyleType 3 branch, so for 3 the tag stays null; for 2 the label is read from the
     * discount string resource through getString.
     */
    public static CarouseData getDiscountData(String content, int tyleType){
        if (TextUtils.isEmpty(content)){
            return null;
        }


        CarouseData carouseData = new CarouseData();
        carouseData.content = content;
        carouseData.tagBackground = R.drawable.sdac_green;
        if (tyleType == 2){
            carouseData.tag = getString(R.string.discount);
        }else if (tyleType == 1){
            carouseData.tag = "折";
        }
        return carouseData;
    }

    /**
     * As with the string getDiscountData, only tyleTypes 1 and 2 get a tag.
     */
    public static CarouseData getFullSend(String content, int tyleType){
        if (TextUtils.isEmpty(content)){
            return null;
        }

        CarouseData carouseData = new CarouseData();
        carouseData.content = content;
        carouseData.tagBackground = R.drawable.sdac_purple_2dp;
        if (tyleType == 2){
            carouseData.tag = "满赠";
        }else if (tyleType == 1){
            carouseData.tag = "赠";
        }
        return carouseData;
    }


    /**
     * With tyleType 3 the tag is the content itself; getDataByGoods passes the first line of the
     * full-count-reduce hint here.
     */
    public static CarouseData getFullCountReduce(String content, int tyleType){
        if (TextUtils.isEmpty(content)){
            return null;
        }

        CarouseData carouseData = new CarouseData();
        carouseData.content = content;
        carouseData.tagBackground = R.drawable.sdac_full_reduce_2dp;
        if (tyleType == 2){
            carouseData.tag = "满量减";
        }else if (tyleType == 1){
            carouseData.tag = "量";
        }else if (tyleType == 3){
            carouseData.tag = content;
        }
        return carouseData;
    }

    /**
     * A non-null tag is used as given and tyleType is then ignored; with a null tag only tyleTypes
     * 2 and 1 produce a label.
     */
    public static CarouseData getFullDiscount(String tag, String content, int tyleType){
        if (TextUtils.isEmpty(content)){
            return null;
        }

        CarouseData carouseData = new CarouseData();
        carouseData.content = content;
        carouseData.tagBackground = R.drawable.sdac_when_discount_2dp;
        if (tag == null) {
            if (tyleType == 2){
                carouseData.tag = "满量折";
            }else if (tyleType == 1){
                carouseData.tag = "折";
            }
        }else {
            carouseData.tag = tag;
        }
        return carouseData;
    }



 /**
  * Joins every tier in list order as the fill text, the full amount, the reduces text and the
  * reduce amount, each tier followed by two spaces, so the content ends with two spaces. Tiers
  * (100, 10) then (200, 30) give fill, 100, reduces, 10, two spaces, then fill, 200, reduces, 30,
  * two spaces, with amounts formatted by MoneyTextUtil.getNoZeroText. A null or empty list gives
  * null.
  */
 public static CarouseData getFullReduceData(List<StoreFullReduce> data, int tyleType){
     if (data == null || data.isEmpty()){
         return null;
     }
     CarouseData carouseData = new CarouseData();
     StringBuilder stringBuilder = new StringBuilder();
     String fill = getString(R.string.fill);
     String reduces = getString(R.string.reduces);
     for (StoreFullReduce storereduce : data){
         stringBuilder
                 .append(fill)
                 .append(MoneyTextUtil.getNoZeroText(storereduce.getFull()))
                 .append(reduces)
                 .append(MoneyTextUtil.getNoZeroText(storereduce.getReduce()))
                 .append(' ')
                 .append(' ');
     }

     carouseData.content = stringBuilder.toString();
     carouseData.tagBackground = R.drawable.sdac_red_2dp;
     if (tyleType == 2){
         carouseData.tag = "满减";
     }else if (tyleType == 1){
         carouseData.tag = "减";
     }
     return carouseData;
 }

    /**
     * Returns null only when discount is not positive and scmPrice is zero, and never sets
     * content. A positive discount wins and is shown directly; otherwise the tag is the
     * specials-to-price ratio scaled by ten, so specials 15 on price 20 gives 15 / 20 * 10 = 7.5,
     * formatted with 1 as the digits argument. Without specials the bare suffix is used.
     */
    public static CarouseData getDiscountData(double discount, double scmPrice, Double scmSpecials){
        if (discount > 0 || scmPrice != 0){
            CarouseData carouseData = new CarouseData();
            carouseData.tagBackground = R.drawable.sdac_green;
            if (discount > 0){
                carouseData.tag = MoneyTextUtil.getNoZeroText(discount) + "折";
            }else if (scmSpecials != null && scmPrice != 0){
                carouseData.tag = MoneyTextUtil.getNoZeroText(scmSpecials / scmPrice * 10, 1) + "折";
            }else {
                carouseData.tag = "折";
            }
            return carouseData;
        }

        return null;
    }

    /**
     * Every call resolves the string through the application instance returned by
     * BaseApplication.getInstance().
     */
    private static String getString(int resId){
        return BaseApplication.getInstance().getResources().getString(resId);
    }



    /**
     * Maps the goods type to a builder; a type outside 1 to 8 returns null. The "|" content is a
     * non-empty placeholder, so the builders don't return null for it. Type 2 ignores tyleType and
     * builds its tag from the goods' discount, price and specials.
     */
    public static CarouseData getDataByGoods(ShopCartGoods shopCartGoods, int tyleType){
        CarouseData carouseData = null;
        switch (shopCartGoods.getType()){
            case 1:
                carouseData = CarouseDataUtil.getSpecialPriceData("|", tyleType);
                break;
            case 2:
                carouseData = CarouseDataUtil.getDiscountData(shopCartGoods.getDiscount(), shopCartGoods.getSmgPrice(), shopCartGoods.getSmgSpecials());
                break;
            case 3:
                carouseData = CarouseDataUtil.getHalfPriceData("|", tyleType);
                break;
            case 4:
            case 5:
                // Types 4 and 5 yield a tag only for tyleType 3; for any other tyleType the result
                // is null.
                if (tyleType == 3){
                    carouseData = CarouseDataUtil.getPresentedData(getBuyActHint(shopCartGoods, false), tyleType);
                }
                break;
            case 6:
                carouseData = CarouseDataUtil.getPresentedData("赠", tyleType);
                break;
            case 7:
                // If building the discount hint throws, the tag falls back to null so that
                // tyleType picks the label.
                try {
                    carouseData = CarouseDataUtil.getFullDiscount(getFullDiscountHint(shopCartGoods), "|", tyleType);
                }catch (Exception e){
                    carouseData = CarouseDataUtil.getFullDiscount(null, "|", tyleType);
                }

                break;
            case 8:
                if (tyleType == 3){
                    String string = getFullCutActHint(shopCartGoods);
                    // An empty hint splits into one empty string, so with no tiers
                    // getFullCountReduce gets empty content and returns null instead of reaching
                    // the placeholder below.
                    String[] strings = string.split("\n");
                    if (strings.length > 0){
                        carouseData = CarouseDataUtil.getFullCountReduce(strings[0], tyleType);
                        break;
                    }
                }

                // Reached for tyleTypes other than 3.
                carouseData = CarouseDataUtil.getFullCountReduce("|", tyleType);
                break;


        }
        return carouseData;
    }

    /**
     * The tag of a goods type alone, for rows without the goods' promotion details: the labels of
     * getDataByGoods, built on the "|" placeholder.
     */
    public static CarouseData getDataByType(int goodsType, int tyleType) {
        switch (goodsType) {
            case 1: return getSpecialPriceData("|", tyleType);
            case 2: return getDiscountData("|", tyleType);
            case 3: return getHalfPriceData("|", tyleType);
            case 4:
            case 5: return getPresentedData("|", tyleType);
            case 6: return getPresentedData("赠", tyleType);
            case 7: return getFullDiscount(null, "|", tyleType);
            case 8: return getFullCountReduce("|", tyleType);
            default: return null;
        }
    }



    /**
     * Gives the goods quantity and discount in the form 第<quantity>件<discount>折, the discount
     * formatted through MoneyTextUtil.getNoZeroText.
     */
    public static String getFullDiscountHint(ShopCartGoods shopCartGoods) {
        return  "第" + shopCartGoods.getQuantity() + "件" +
                MoneyTextUtil.getNoZeroText(shopCartGoods.getDiscount()) + "折";
    }



    /**
     * Returns an empty string when the goods have no promotion input or no tiers. Type 1 uses only
     * the first tier and adds a fixed second line. Other types pick one tier by the goods count
     * and, when there is more than one tier, add a second line naming the reduce of the last tier
     * after sorting.
     */
    public static String getFullCutActHint(ShopCartGoods promotion) {
        StringBuilder hint = new StringBuilder();
        if (promotion.getStorePromotionInput() != null
                && promotion.getStorePromotionInput().getFullReduce() != null
                && !promotion.getStorePromotionInput().getFullReduce().isEmpty()){
            StorePromotionInput storePromotionInput = promotion.getStorePromotionInput();
            StoreFullReduce storeFullReduce = storePromotionInput.getFullReduce().get(0);
            int count = promotion.getCount();
            if (storePromotionInput.getType() == 1) {
                hint.append("满").append(MoneyTextUtil.getNoZeroText(storeFullReduce.getFull()))
                        .append("件减").append(MoneyTextUtil.getNoZeroText(storeFullReduce.getReduce()))
                        .append("元").append("\n").append("上不封顶");
            }else if (storePromotionInput.getType() != 1){
                // sorts the promotion's own list in place
                List<StoreFullReduce> fullReduces = storePromotionInput.getFullReduce();
                Collections.sort(fullReduces);
                // Picks the first tier whose full is at least the count, or else the last tier. If
                // sorting leaves fulls 2 then 5, a count of 3 picks 5, a count of 1 picks 2, and a
                // count of 6 also picks 5 as the last tier.
                for (int i = 0; i < fullReduces.size(); i++) {
                    StoreFullReduce fullReduce = fullReduces.get(i);
                    if (count <= fullReduce.getFull() || i == fullReduces.size() - 1){
                            hint.append("满").append(MoneyTextUtil.getNoZeroText(fullReduce.getFull())).append("件减")
                                    .append(MoneyTextUtil.getNoZeroText(fullReduce.getReduce())).append("元");

                            // A single tier ends here with one line and no maximum line.
                            if (fullReduces.size() == 1){
                                return hint.toString();
                            }
                            break;
                    }
                }

                hint.append("\n");
                hint.append("最高可减");
                hint.append(MoneyTextUtil.getNoZeroText(fullReduces.get(fullReduces.size() - 1).getReduce()));
                hint.append("元");
            }

            return hint.toString();
        }else {
            return hint.toString();
        }
    }

    /**
     * Takes the first child of type 5 as the goods to buy and the first of type 6 as the gift.
     * Without a child list it returns the plain buy-gift label; without both children, or with a
     * zero quantity on either, it returns an empty string.
     */
    public static String getBuyActHint(ShopCartGoods promotion, boolean isTransfer) {
        if (promotion.getGoodsInfoResponses() == null){
            return "买赠";
        }
        int count = promotion.getCount();
        ShopCartGoods buyGoods = null;
        ShopCartGoods presentGoods = null;
        for (int i = 0; i < promotion.getGoodsInfoResponses().size();i++){
            if (promotion.getGoodsInfoResponses().get(i).getType() == 5 && buyGoods == null){
                buyGoods = promotion.getGoodsInfoResponses().get(i);
            }else if (promotion.getGoodsInfoResponses().get(i).getType() == 6 && presentGoods == null){
                presentGoods = promotion.getGoodsInfoResponses().get(i);
            }
        }

        if (buyGoods != null && presentGoods != null
                && buyGoods.getQuantity() != 0 && presentGoods.getQuantity() != 0){
            boolean isSame = buyGoods.getSgiid() == presentGoods.getSgiid();

            StringBuilder hint = new StringBuilder();
            // With a buy quantity of 3, a count of 2 leaves 2 % 3 = 2 and asks for 1 more to get
            // the gift. A count of 4 leaves 1 and asks for 2 more to get more gifts. A count of 6
            // is an exact multiple and shows the buy line, naming the gift quantity only when both
            // goods share an sgiid.
            if (count % buyGoods.getQuantity() != 0){
                hint.append("再买").append(MoneyTextUtil.getNoZeroText(buyGoods.getQuantity() - count % buyGoods.getQuantity())).append("件");
                hint.append((count < buyGoods.getQuantity())? "送赠品": "赠品更多");
            }else {
                hint.append("买").append(MoneyTextUtil.getNoZeroText(buyGoods.getQuantity()));
                if (isSame){
                    hint.append("赠").append(MoneyTextUtil.getNoZeroText(presentGoods.getQuantity()))
                            .append("同款");
                }else {
                    hint.append("件送赠品");
                }
            }

            // Adds a second line once the count reaches the buy quantity less 0.0001. Count 6 and
            // quantity 3 report 6 / 3 = 2 times, while count 2 gets no second line.
            if (( count >= buyGoods.getQuantity() - 0.0001)){
                hint.append("\n");
                hint.append("已享赠品");
                hint.append(MoneyTextUtil.getNoZeroText(count / buyGoods.getQuantity()));
                hint.append("次");
            }
            return hint.toString();
        }else {
            return "";
        }
    }
}
