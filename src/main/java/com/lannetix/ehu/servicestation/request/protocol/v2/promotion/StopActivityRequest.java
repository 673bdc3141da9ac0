/*
 * Mirrors the release request, with the same arguments, token handling and plain Result reply, but
 * posts to the stopAvtivity path instead.
 */
package com.lannetix.ehu.servicestation.request.protocol.v2.promotion;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.lannetix.ehu.library.request.Result;
import com.lannetix.ehu.servicestation.request.PostJsonResultRequest;

/**
 * E后服务站-服务店铺内促销活动下商品
 */
public class StopActivityRequest extends PostJsonResultRequest<Result> {

    public StopActivityRequest(String activityId, int[] sgiids, Response.Listener<Result> listener, Response.ErrorListener errorListener) {
        super(Method.POST, "vheader/plate/stopAvtivity", listener, errorListener);
        putTokenToHeader();

        // Same keys as the release request, so one id and goods-id array can feed either call.
        mRequestArgs.put("activityId", activityId);
        mRequestArgs.put("sgiids", sgiids);
    }

    @Override
    protected Response<Result> parseNetworkResponse(NetworkResponse response) {
        return parseSimpleResponse(response, Result.class);
    }
}
