/*
 * String codes naming the kinds of promotion, passed as the type argument when requesting a
 * promotion list; the bargain-price screen sends BARGAIN_PRICE_TYPE.
 */
package com.lannetix.ehu.servicestation.main.activity.storeFullReduce.activity;

public class FullReduceUtil {
    public static final String BARGAIN_PRICE_TYPE = "1";// 特价商品
    public static final String HALF_PRICE_TYPE = "3";// 半价促销
    public static final String FULL_GIVE_TYPE = "4";
    public static final String D_X_J_Y_Z_TYPE = "7";
    public static final String FULL_CUT_TYPE = "8";
    public static final String M_S_J_Y_Z_TYPE = "9";
}
