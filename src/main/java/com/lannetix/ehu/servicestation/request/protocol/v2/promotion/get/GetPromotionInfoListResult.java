/*
 * Reply for the list request, with the PromotionInfo entries of one page in data.
 */
package com.lannetix.ehu.servicestation.request.protocol.v2.promotion.get;

import com.lannetix.ehu.library.request.Result;

import java.util.List;

public class GetPromotionInfoListResult extends Result {
    public List<PromotionInfo> data;
}
