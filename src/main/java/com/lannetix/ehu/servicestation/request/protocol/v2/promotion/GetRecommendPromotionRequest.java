/*
 * Fetches the recommended activity list by GET with the token attached and no arguments, decoding
 * the reply into RecommendPromotionResult for the listener.
 */
package com.lannetix.ehu.servicestation.request.protocol.v2.promotion;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.lannetix.ehu.servicestation.entry.promotion.RecommendPromotionResult;
import com.lannetix.ehu.servicestation.request.PostJsonResultRequest;

/**
 * 获取推荐促销活动列表
 */
public class GetRecommendPromotionRequest extends PostJsonResultRequest<RecommendPromotionResult> {

    public GetRecommendPromotionRequest(Response.Listener<RecommendPromotionResult> listener, Response.ErrorListener errorListener) {
        super(Method.GET, "vheader/plate/getAvtivityList", listener, errorListener);
        putTokenToHeader();
    }

    @Override
    protected Response<RecommendPromotionResult> parseNetworkResponse(NetworkResponse response) {
        // Only the result class differs from the sibling requests; the parent does the decoding.
        return parseSimpleResponse(response, RecommendPromotionResult.class);
    }
}
