/*
 * Fetches activities with a GET to the activity URL, sending activityId and activityType only when
 * given, with the token placed in the header, and parses the reply into an ActivityGetResult.
 */
package com.lannetix.ehu.servicestation.request.protocol.saleGive.activity.get;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.lannetix.ehu.servicestation.request.PostJsonResultRequest;

/**
 * 获取活动 Request
 */
public class ActivityGetRequest extends PostJsonResultRequest<ActivityGetResult> {
    public static final String URL = "v2.0/ehu/activity/";


    public ActivityGetRequest(String activityId, String activityType
            , Response.Listener<ActivityGetResult> listener, Response.ErrorListener errorListener) {
        super(Request.Method.GET, URL, listener, errorListener);
        // Null arguments are skipped, so passing null for both sends neither key.
        if (activityId != null)
            mRequestArgs.put("activityId", activityId);
        if (activityType != null)
            mRequestArgs.put("activityType", activityType);
        putTokenToHeader();
    }

    @Override
    protected Response<ActivityGetResult> parseNetworkResponse(NetworkResponse response) {

        return parseSimpleResponse(response, ActivityGetResult.class);
    }
}
