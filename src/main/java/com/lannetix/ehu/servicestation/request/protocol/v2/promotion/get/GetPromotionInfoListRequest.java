/*
 * Lists promotions of a given type for one pageId by GET, sending type and pageId as arguments
 * along with the token, and decodes the reply into GetPromotionInfoListResult.
 */
package com.lannetix.ehu.servicestation.request.protocol.v2.promotion.get;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.lannetix.ehu.servicestation.request.PostJsonResultRequest;

public class GetPromotionInfoListRequest extends PostJsonResultRequest<GetPromotionInfoListResult>{

    public static final String URL_0 = "v2.0/promotion/getPromotionInfoList";

    public GetPromotionInfoListRequest(String type, String pageId, Response.Listener<GetPromotionInfoListResult> listener, Response.ErrorListener errorListener) {
        super(Method.GET, URL_0, listener, errorListener);
        // Unlike the details request, no activityId is sent and onSuccess is not overridden, so
        // goods rows in these results are not stamped.
        putRequestArg("type", type);
        putRequestArg("pageId", pageId);
        putTokenToHeader();
    }

    @Override
    protected Response<GetPromotionInfoListResult> parseNetworkResponse(NetworkResponse response) {
        return parseSimpleResponse(response, GetPromotionInfoListResult.class);
    }
}
