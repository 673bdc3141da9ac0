/*
 * Builds a token-carrying GET request to the v2.0/getPromotions endpoint and has the parent decode
 * the reply into a GetPromotionsResult holding an int array.
 */
package com.lannetix.ehu.servicestation.request.protocol.v2.promotion;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.lannetix.ehu.servicestation.request.PostJsonResultRequest;

/**
 * 获取促销活动列表
 */
public class GetPromotions2Request extends PostJsonResultRequest<GetPromotionsResult> {

    public static final String URL_0 = "v2.0/getPromotions";

    public GetPromotions2Request(Response.Listener<GetPromotionsResult> listener, Response.ErrorListener errorListener) {
        super(Method.GET, URL_0, listener, errorListener);
        putTokenToHeader();
    }

    @Override
    protected Response<GetPromotionsResult> parseNetworkResponse(NetworkResponse response) {
        // The parent does the JSON decoding; only the target class GetPromotionsResult is named
        // here.
        return parseSimpleResponse(response, GetPromotionsResult.class);
    }
}
