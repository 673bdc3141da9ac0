/*
 * Reply for the details request: one PromotionInfo in data plus the systemTime string sent with
 * it.
 */
package com.lannetix.ehu.servicestation.request.protocol.v2.promotion.get;

import com.lannetix.ehu.library.request.Result;

public class GetPromotionInfoDetailsResult extends Result {
    public String systemTime;
    public PromotionInfo data;
}
