/*
 * Builds a POST to vheader/activity/second_half with the token header that sends a timed activity
 * from ReqArgs and decodes the reply into SecondHalfPostResult. That result carries the activity's
 * id, name and times. The other fields are added only when non-null.
 */
package com.lannetix.ehu.servicestation.request.protocol.secondhalf.post;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.lannetix.ehu.servicestation.request.PostJsonResultRequest;

/**
 * 添加定时活动
 */
public class SecondHalfPostRequest extends PostJsonResultRequest<SecondHalfPostResult> {

    public static final String URL = "vheader/activity/second_half";

    public SecondHalfPostRequest(ReqArgs reqArgs, Response.Listener<SecondHalfPostResult> listener,
                                 Response.ErrorListener errorListener) {
        super(com.android.volley.Request.Method.POST, URL, listener, errorListener);
        putTokenToHeader();
        if (reqArgs.activityName != null) {
            this.mRequestArgs.put("activityName", reqArgs.activityName);
        }

        if (reqArgs.endTime != null) {
            this.mRequestArgs.put("endTime", reqArgs.endTime);
        }

        // activityId is always sent; "0" when not set
        if (reqArgs.activityId == null) {
            // The default is written back into the caller's ReqArgs, so after construction
            // reqArgs.activityId is "0" rather than null. For example, a bundle built with only a
            // name and times is sent with activityId "0".
            reqArgs.activityId = "0";
        }

        this.mRequestArgs.put("activityId", reqArgs.activityId);

        if (reqArgs.startTime != null) {
            this.mRequestArgs.put("startTime", reqArgs.startTime);
        }

        if (reqArgs.status != null) {
            this.mRequestArgs.put("status", reqArgs.status);
        }
    }

    @Override
    protected Response<SecondHalfPostResult> parseNetworkResponse(NetworkResponse response) {
        return parseSimpleResponse(response, SecondHalfPostResult.class);
    }

    /**
     * Argument bundle for the constructor; every field may be null, but a null activityId is
     * replaced by "0" while the request is built.
     */
    public static class ReqArgs {

        public String activityId;

        public String activityName;

        public String startTime;

        public String endTime;

        public String status;

    }
}
