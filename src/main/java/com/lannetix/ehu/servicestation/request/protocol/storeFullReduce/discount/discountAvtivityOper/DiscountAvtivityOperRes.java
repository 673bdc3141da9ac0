/*
 * Reply model for discount activity calls: the Result fields plus an activityid string.
 */
package com.lannetix.ehu.servicestation.request.protocol.storeFullReduce.discount.discountAvtivityOper;

import com.lannetix.ehu.library.request.Result;

public class DiscountAvtivityOperRes extends Result {
    public String activityid;
}
