/*
 * Asks "v/getPromotions.do" for the marketing activity status, with no arguments beyond those
 * putUserVerifyCode adds, and parses the reply into GetPromotionsResult.
 */
package com.lannetix.ehu.servicestation.request.protocol.grid7.StoreFullReduce.getPromotions;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.lannetix.ehu.servicestation.request.PostResultRequest;

/**
 * 获取营销活动状态
 */
public class GetPromotionsRequest extends PostResultRequest<GetPromotionsResult> {

    public static final String URL = "v/getPromotions.do";//req POST  参数：无 resp POST  返回参数：count

    public GetPromotionsRequest(Response.Listener<GetPromotionsResult> listener, Response.ErrorListener errorListener) {
        super(URL, listener, errorListener);

        putUserVerifyCode();

    }

    @Override
    protected Response<GetPromotionsResult> parseNetworkResponse(NetworkResponse networkResponse) {
        // Volley calls this on a network worker thread, so it must not touch the UI; parsing is
        // left to the inherited parseSimpleResponse, given the target class.
        return parseSimpleResponse(networkResponse, GetPromotionsResult.class);
    }
}
