/*
 * Loads one promotion's details through a GET carrying type, activityId and pageId plus the token,
 * then decodes the reply into GetPromotionInfoDetailsResult. After the parent's success handling
 * runs, onSuccess writes the requested activityId onto every goods row of the reply, replacing any
 * value decoded for those rows. Screens that receive a row can then tell which activity it belongs
 * to without keeping the request around.
 */
package com.lannetix.ehu.servicestation.request.protocol.v2.promotion.get;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.lannetix.ehu.servicestation.entry.stock.CheckStock;
import com.lannetix.ehu.servicestation.request.PostJsonResultRequest;

public class GetPromotionInfoDetailsRequest extends PostJsonResultRequest<GetPromotionInfoDetailsResult> {

    public static final String URL_0 = "v2.0/promotion/getPromotionInfoDetails";

    public GetPromotionInfoDetailsRequest(String type, String activityId, String pageId, Response.Listener<GetPromotionInfoDetailsResult> listener, Response.ErrorListener errorListener) {
        super(Method.GET, URL_0, listener, errorListener);
        putRequestArg("type", type);
        putRequestArg("activityId", activityId);
        putRequestArg("pageId", pageId);
        putTokenToHeader();
    }

    @Override
    protected Response<GetPromotionInfoDetailsResult> parseNetworkResponse(NetworkResponse response) {
        return parseSimpleResponse(response, GetPromotionInfoDetailsResult.class);
    }

    @Override
    protected void onSuccess(GetPromotionInfoDetailsResult result) {
        super.onSuccess(result);

        // Skipped when either the data or its goods list is null; an empty list leaves nothing to
        // stamp.
        if (result.data != null && result.data.storePromotionGoodsResponses != null) {
            // 填充活动Id
            for (CheckStock model : result.data.storePromotionGoodsResponses)
                model.activityId = (String) mRequestArgs.get("activityId");
        }
    }
}
