/*
 * Sends a PUT to v2.0/promotion/removeRepeatPromotionGoods built from a RemoveRepeatPromotion and
 * reads back only a base Result. The scalar fields go through putRequestArg, the goods list is
 * stored directly with no per-item conversion, and the token header is added last. No success
 * codes are overridden, so the inherited ones apply.
 */
package com.lannetix.ehu.servicestation.request.protocol.v2.promotion.put;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.lannetix.ehu.library.request.Result;
import com.lannetix.ehu.servicestation.request.PostJsonResultRequest;

public class RemoveRepeatPromotionGoodsRequest extends PostJsonResultRequest<Result> {


    public static final String URL_0 = "v2.0/promotion/removeRepeatPromotionGoods";

    public RemoveRepeatPromotionGoodsRequest(
            RemoveRepeatPromotion request,
            Response.Listener<Result> listener,
            Response.ErrorListener errorListener) {
        super(Method.PUT, URL_0, listener, errorListener);
        putRequestArg("activityId", request.activityId);
        putRequestArg("activityName", request.activityName);
        putRequestArg("agids", request.agids);
        putRequestArg("endTime", request.endTime);
        putRequestArg("startTime", request.startTime);
        putRequestArg("oper", request.oper);
        putRequestArg("status", request.status);
        putRequestArg("type", request.type);
        // A null goods list is stored as null under this key.
        mRequestArgs.put("storePromotionGoodsRequests", request.storePromotionGoodsRequests);

        putTokenToHeader();
    }

    @Override
    protected Response<Result> parseNetworkResponse(NetworkResponse response) {
        return parseSimpleResponse(response, Result.class);
    }
}
