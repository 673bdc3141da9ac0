/*
 * Posts an activity id with an array of store goods ids to the releaseAvtivity path, attaching the
 * token, and decodes the reply into a plain Result.
 */
package com.lannetix.ehu.servicestation.request.protocol.v2.promotion;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.lannetix.ehu.library.request.Result;
import com.lannetix.ehu.servicestation.request.PostJsonResultRequest;

/**
 * E后服务站-服务店铺内商品发布促销活动
 */
public class ReleaseActivityRequest extends PostJsonResultRequest<Result> {

    public ReleaseActivityRequest(String activityId, int[] sgiids, Response.Listener<Result> listener, Response.ErrorListener errorListener) {
        super(Method.POST, "vheader/plate/releaseAvtivity", listener, errorListener);
        putTokenToHeader();

        // Both arguments are stored as given; a null activityId or an empty sgiids array is passed
        // on with no check here.
        mRequestArgs.put("activityId", activityId);
        mRequestArgs.put("sgiids", sgiids);
    }

    @Override
    protected Response<Result> parseNetworkResponse(NetworkResponse response) {
        return parseSimpleResponse(response, Result.class);
    }
}
