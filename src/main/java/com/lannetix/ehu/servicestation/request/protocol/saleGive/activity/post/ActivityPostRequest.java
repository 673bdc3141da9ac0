/*
 * Submits an activity: the scalar fields of a RequestData go in as request arguments, the groups
 * list is added as is, and the token is put in the header.
 */
package com.lannetix.ehu.servicestation.request.protocol.saleGive.activity.post;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.lannetix.ehu.library.request.Result;
import com.lannetix.ehu.servicestation.request.PostJsonResultRequest;

/**
 * 提交活动 Request
 */
public class ActivityPostRequest extends PostJsonResultRequest<Result> {
    public static final String URL = "v2.0/ehu/activity/";

    public ActivityPostRequest(RequestData requestData, Response.Listener<Result> listener, Response.ErrorListener errorListener) {
        super(Request.Method.POST, URL, listener, errorListener);

        // requestData must not be null, as its fields are read here.
        putRequestArg("activityId", requestData.activityId)
                .putRequestArg("activityName", requestData.activityName)
                .putRequestArg("activityType", requestData.activityType)
                .putRequestArg("endTime", requestData.endTime)
                .putRequestArg("startTime", requestData.startTime);
        // groups is a list of GroupsBean put straight into mRequestArgs, so that map holds more
        // than strings.
        mRequestArgs.put("groups", requestData.groups);
        putTokenToHeader();
    }

    @Override
    protected Response<Result> parseNetworkResponse(NetworkResponse response) {

        return parseSimpleResponse(response, Result.class);
    }
}
