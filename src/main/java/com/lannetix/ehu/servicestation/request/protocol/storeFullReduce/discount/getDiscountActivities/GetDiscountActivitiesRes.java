/*
 * Reply model for the discount activity list: the Result fields plus a list of
 * DiscountActivityResponse headers.
 */
package com.lannetix.ehu.servicestation.request.protocol.storeFullReduce.discount.getDiscountActivities;

import com.lannetix.ehu.library.request.Result;

import java.util.List;

/**
 * 获取打折活动
 */
public class GetDiscountActivitiesRes extends Result {
    public List<DiscountActivityResponse> discountActivityResponses;
}
