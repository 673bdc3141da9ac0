/*
 * Builds a POST to activity/second_half that sends a timed activity's fields from a ReqArgs bundle
 * and reads back a plain Result. Unlike the other requests shown, it calls putUserVerifyCode
 * rather than putTokenToHeader, and its path has no vheader prefix.
 */
package com.lannetix.ehu.servicestation.request.protocol.secondhalf.goods;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.lannetix.ehu.library.request.Result;
import com.lannetix.ehu.servicestation.request.PostJsonResultRequest;

/**
 * 添加定时活动
 */
public class SecondHalfPostRequest extends PostJsonResultRequest<Result> {

    public static final String URL = "activity/second_half";

    public SecondHalfPostRequest(ReqArgs reqArgs, Response.Listener<Result> listener,
                                 Response.ErrorListener errorListener) {
        super(com.android.volley.Request.Method.POST, URL, listener, errorListener);
        putUserVerifyCode();
        // Each field is copied only when non-null, so an unset ReqArgs field is left out of the
        // request rather than sent as null. activityId gets no default here, unlike the post
        // package's version.
        if (reqArgs.activityName != null) {
            this.mRequestArgs.put("activityName", reqArgs.activityName);
        }

        if (reqArgs.endTime != null) {
            this.mRequestArgs.put("endTime", reqArgs.endTime);
        }

        if (reqArgs.activityId != null) {
            this.mRequestArgs.put("activityId", reqArgs.activityId);
        }

        if (reqArgs.startTime != null) {
            this.mRequestArgs.put("startTime", reqArgs.startTime);
        }

        if (reqArgs.status != null) {
            this.mRequestArgs.put("status", reqArgs.status);
        }
    }

    @Override
    protected Response<Result> parseNetworkResponse(NetworkResponse response) {
        return parseSimpleResponse(response, Result.class);
    }

    /**
     * Plain argument bundle for the constructor; every field is a string, status included, and any
     * may be left null.
     */
    public static class ReqArgs {

        public String activityId;

        public String activityName;

        public String startTime;

        public String endTime;

        public String status;

    }
}
