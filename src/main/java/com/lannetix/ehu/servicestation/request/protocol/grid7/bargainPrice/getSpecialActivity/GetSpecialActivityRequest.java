/*
 * Requests the special-price activity list from "v/getSpecialActivity.do", optionally for a single
 * activity id, and parses the reply into GetSpecialActivityResult.
 */
package com.lannetix.ehu.servicestation.request.protocol.grid7.bargainPrice.getSpecialActivity;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.lannetix.ehu.servicestation.request.PostResultRequest;

/**
 * 特价活动列表
 */
public class GetSpecialActivityRequest extends PostResultRequest<GetSpecialActivityResult> {

    public static final String URL = "v/getSpecialActivity.do";

    public GetSpecialActivityRequest(String activityId, Response.Listener<GetSpecialActivityResult> listener, Response.ErrorListener errorListener) {
        super(URL, listener, errorListener);

        putUserVerifyCode();
        // A null activityId omits the activityid key, so the request then carries only the
        // putUserVerifyCode fields; a non-null id is sent under activityid.
        if (activityId != null)
            mRequestArgs.put("activityid",activityId);
    }

    @Override
    protected Response<GetSpecialActivityResult> parseNetworkResponse(NetworkResponse networkResponse) {
        return parseSimpleResponse(networkResponse, GetSpecialActivityResult.class);
    }
}
