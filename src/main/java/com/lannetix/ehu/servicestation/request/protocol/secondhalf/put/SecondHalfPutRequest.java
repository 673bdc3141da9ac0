/*
 * Builds an HTTP PUT to vheader/activity/second_half that reuses the argument holder of
 * SecondHalfPostRequest. The constructor adds the token header, then copies each non-null field of
 * ReqArgs into mRequestArgs under a key of the same name. The reply is parsed into a plain Result.
 */
package com.lannetix.ehu.servicestation.request.protocol.secondhalf.put;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.lannetix.ehu.library.request.Result;
import com.lannetix.ehu.servicestation.request.PostJsonResultRequest;
import com.lannetix.ehu.servicestation.request.protocol.secondhalf.post.SecondHalfPostRequest;

/**
 * 更新第二份半价活动
 */
public class SecondHalfPutRequest extends PostJsonResultRequest<Result> {
    public static final String URL = "vheader/activity/second_half";

    public SecondHalfPutRequest(SecondHalfPostRequest.ReqArgs args, Response.Listener<Result> listener, Response.ErrorListener errorListener) {
        super(Method.PUT, URL, listener, errorListener);
        putTokenToHeader();
        //参数
        if (args.activityName != null) {
            // Null fields are left out rather than sent, so only the fields the caller set reach
            // the server; for example, args with just activityId and status set give a two-entry
            // map.
            mRequestArgs.put("activityName", args.activityName);
        }
        if (args.endTime != null) {
            mRequestArgs.put("endTime", args.endTime);
        }
        if (args.activityId != null) {
            mRequestArgs.put("activityId", args.activityId);
        }
        if (args.startTime != null) {
            mRequestArgs.put("startTime", args.startTime);
        }
        if (args.status != null) {
            mRequestArgs.put("status", args.status);
        }
    }

    @Override
    protected Response<Result> parseNetworkResponse(NetworkResponse response) {
        return parseSimpleResponse(response, Result.class);
    }
}
