/*
 * Posts to v/getDiscountActivities.do with the user verify code and an optional page id and
 * activity id. The reply is parsed into GetAddOrUpdateActivityInfoRequestRes. The same-named class
 * in the getDiscountActivities package hits the same URL but parses into GetDiscountActivitiesRes.
 */
package com.lannetix.ehu.servicestation.request.protocol.storeFullReduce.discount.getAddOrUpdateActivityInfo;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.lannetix.ehu.servicestation.request.PostResultRequest;

/**
 * 获取某页打折活动列表信息
 */

public class GetDiscountActivitiesReq extends PostResultRequest<GetAddOrUpdateActivityInfoRequestRes> {

    public static final String URL = "v/getDiscountActivities.do";

    public GetDiscountActivitiesReq(Response.Listener<GetAddOrUpdateActivityInfoRequestRes> listener,
                                    Response.ErrorListener errorListener, String pageid, String activityid) {
        super(URL, listener, errorListener);
        putUserVerifyCode();
        // Each key is added only when non-null; with pageid "2" and a null activityid, the map
        // gets only pageid.
        if (pageid != null) {
            mRequestArgs.put("pageid", pageid);
        }
        if (activityid != null) {
            mRequestArgs.put("activityid", activityid);
        }
    }

    @Override
    protected Response<GetAddOrUpdateActivityInfoRequestRes> parseNetworkResponse(NetworkResponse response) {
        return parseSimpleResponse(response, GetAddOrUpdateActivityInfoRequestRes.class);
    }
}
