/*
 * Loads the goods menus for one activity by GET, taking the activity id from a small RequestData
 * holder, and decodes the reply into GetPromotionMenusResult.
 */
package com.lannetix.ehu.servicestation.request.protocol.v2.promotion.menus.get;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.lannetix.ehu.servicestation.request.PostJsonResultRequest;

public class GetPromotionMenusRequest extends PostJsonResultRequest<GetPromotionMenusResult> {

    public static final String URL_0 = "v2.0/ehu/menus/getPromotionMenus";

    /**
     * Caller-filled holder; only activityId is read from it.
     */
    public static class RequestData {
        public String activityId;
    }

    public GetPromotionMenusRequest(RequestData data, Response.Listener<GetPromotionMenusResult> listener, Response.ErrorListener errorListener) {
        super(Method.GET, URL_0, listener, errorListener);
        // A null data argument throws a NullPointerException here, before the token is added.
        putRequestArg("activityId", data.activityId);
        putTokenToHeader();
    }

    @Override
    protected Response<GetPromotionMenusResult> parseNetworkResponse(NetworkResponse response) {
        return parseSimpleResponse(response, GetPromotionMenusResult.class);
    }
}
