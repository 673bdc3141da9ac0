/*
 * Status reply of getPromotions; count is kept as a String, so it must be parsed before any
 * arithmetic, while the flags are ints.
 */
package com.lannetix.ehu.servicestation.request.protocol.grid7.StoreFullReduce.getPromotions;

import com.lannetix.ehu.library.request.Result;

public class GetPromotionsResult extends Result {


    public String count;
    public int isFull;     //1满返营销，0未准入
    public int isBuySendRunning;  //1买赠，0未准入
    public int isDiscountRuning;  //1折扣，0未准入
    public int secondHalfCount; //半价模板的数量
}
