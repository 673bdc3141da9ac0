/*
 * Posts a page id to v/getDiscountActivities.do with the user verify code. The reply is parsed
 * into GetDiscountActivitiesRes, a list of activity headers.
 */
package com.lannetix.ehu.servicestation.request.protocol.storeFullReduce.discount.getDiscountActivities;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.lannetix.ehu.servicestation.request.PostResultRequest;

/**
 * 获取某页打折活动列表信息
 */

public class GetDiscountActivitiesReq extends PostResultRequest<GetDiscountActivitiesRes> {

    public static final String URL = "v/getDiscountActivities.do";

    public GetDiscountActivitiesReq(Response.Listener<GetDiscountActivitiesRes> listener,
                                    Response.ErrorListener errorListener, String pageid, String activityid) {
        super(URL, listener, errorListener);
        putUserVerifyCode();
        // When pageid is null, no pageid key is sent; the request then carries what
        // putUserVerifyCode added.
        if (pageid != null) {
            mRequestArgs.put("pageid", pageid);
        }
    }

    @Override
    protected Response<GetDiscountActivitiesRes> parseNetworkResponse(NetworkResponse response) {
        return parseSimpleResponse(response, GetDiscountActivitiesRes.class);
    }
}
