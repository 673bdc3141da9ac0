/*
 * Fetches goods for a promotion filtered by menu ids, sending every field of RequestData as a GET
 * argument with the token, and decodes the reply into GetPromotionSelectGoodsByMenusResult.
 */
package com.lannetix.ehu.servicestation.request.protocol.v2.promotion.menus.get;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.lannetix.ehu.servicestation.request.PostJsonResultRequest;

public class GetPromotionSelectGoodsByMenusRequest extends PostJsonResultRequest<GetPromotionSelectGoodsByMenusResult> {

    public static final String URL_0 = "v2.0/promotion/getPromotionSelectGoodsByMenus";

    /**
     * Caller-filled filter; each of its five fields feeds exactly one putRequestArg call.
     */
    public static class RequestData {
        public String type;
        public String activityId;
        public String sgmfid;
        public String sgmsid;
        public String sgiid;
    }

    public GetPromotionSelectGoodsByMenusRequest(RequestData data, Response.Listener<GetPromotionSelectGoodsByMenusResult> listener, Response.ErrorListener errorListener) {
        super(Method.GET, URL_0, listener, errorListener);
        putRequestArg("type", data.type);
        putRequestArg("activityId", data.activityId);
        putRequestArg("sgmfid", data.sgmfid);
        putRequestArg("sgmsid", data.sgmsid);
        // sgiid is sent under the key pageId; the request has no argument named sgiid.
        putRequestArg("pageId", data.sgiid);

        putTokenToHeader();
    }

    @Override
    protected Response<GetPromotionSelectGoodsByMenusResult> parseNetworkResponse(NetworkResponse response) {
        return parseSimpleResponse(response, GetPromotionSelectGoodsByMenusResult.class);
    }
}
