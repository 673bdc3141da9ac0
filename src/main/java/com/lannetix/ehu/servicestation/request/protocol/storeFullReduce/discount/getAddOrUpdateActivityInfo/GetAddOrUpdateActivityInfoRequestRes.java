/*
 * Reply model holding one DiscountActivityResponse header and a list of
 * DiscountActivityDetailResponse rows on top of the Result fields. It is shared by
 * GetAddOrUpdateActivityInfoRequestReq and the GetDiscountActivitiesReq in this package.
 */
package com.lannetix.ehu.servicestation.request.protocol.storeFullReduce.discount.getAddOrUpdateActivityInfo;

import com.lannetix.ehu.library.request.Result;
import com.lannetix.ehu.servicestation.request.protocol.storeFullReduce.discount.getDiscountActivities.DiscountActivityDetailResponse;
import com.lannetix.ehu.servicestation.request.protocol.storeFullReduce.discount.getDiscountActivities.DiscountActivityResponse;

import java.util.List;

public class GetAddOrUpdateActivityInfoRequestRes extends Result {
    public DiscountActivityResponse discountActivityResponse;

    public List<DiscountActivityDetailResponse> discountActivityDetailResponses;
}
