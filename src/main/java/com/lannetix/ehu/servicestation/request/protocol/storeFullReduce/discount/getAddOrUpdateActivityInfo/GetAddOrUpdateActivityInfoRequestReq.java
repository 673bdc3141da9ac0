/*
 * Posts an activity id to v/getAddOrUpdateActivityInfo.do with the user verify code. The reply is
 * parsed into GetAddOrUpdateActivityInfoRequestRes, which holds one activity header and its detail
 * rows. The URL is the same one GetAddOrUpdateActivityInfoReq uses with a page id.
 */
package com.lannetix.ehu.servicestation.request.protocol.storeFullReduce.discount.getAddOrUpdateActivityInfo;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.lannetix.ehu.servicestation.request.PostResultRequest;

/**
 * 获取限时活动信息
 */
public class GetAddOrUpdateActivityInfoRequestReq extends PostResultRequest<GetAddOrUpdateActivityInfoRequestRes> {
    public static final String URL = "v/getAddOrUpdateActivityInfo.do";

    public GetAddOrUpdateActivityInfoRequestReq(Response.Listener<GetAddOrUpdateActivityInfoRequestRes> listener,
                                                Response.ErrorListener errorListener, String activityid) {
        super(URL, listener, errorListener);
        putUserVerifyCode();
        // With a null activityid, only the verify code is added before sending.
        if (activityid != null) {
            mRequestArgs.put("activityid", activityid);
        }
    }

    @Override
    protected Response<GetAddOrUpdateActivityInfoRequestRes> parseNetworkResponse(NetworkResponse response) {
        return parseSimpleResponse(response, GetAddOrUpdateActivityInfoRequestRes.class);
    }
}
