/*
 * Sends a PUT to v2.0/promotion/updatePromotionActivity with the same fields as the add request
 * and parses the reply as a GeneratePromotionActivityResult. Scalar fields go through
 * putRequestArg, the CheckStock list is stored directly, and the token header is added after all
 * the arguments. Success codes are not overridden, so the inherited set decides what counts as
 * success.
 */
package com.lannetix.ehu.servicestation.request.protocol.v2.promotion.put;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.lannetix.ehu.servicestation.entry.stock.CheckStock;
import com.lannetix.ehu.servicestation.request.PostJsonResultRequest;
import com.lannetix.ehu.servicestation.request.protocol.v2.promotion.post.GeneratePromotionActivityResult;

import java.util.List;

public class UpdatePromotionActivityRequest extends PostJsonResultRequest<GeneratePromotionActivityResult> {


    public static class RequestOfUpdatePromotionActivity {
        public String activityId;
        public String activityName;
        public String agids;
        public String endTime;
        public String oper;
        public String startTime;
        public String status;
        public String type;
        public List<CheckStock> storePromotionGoodsRequests;
    }


    public static final String URL_0 = "v2.0/promotion/updatePromotionActivity";

    public UpdatePromotionActivityRequest(
            RequestOfUpdatePromotionActivity request,
            Response.Listener<GeneratePromotionActivityResult> listener,
            Response.ErrorListener errorListener) {
        super(Method.PUT, URL_0, listener, errorListener);
        putRequestArg("activityId", request.activityId);
        putRequestArg("activityName", request.activityName);
        putRequestArg("agids", request.agids);
        putRequestArg("endTime", request.endTime);
        putRequestArg("startTime", request.startTime);
        putRequestArg("oper", request.oper);
        putRequestArg("type", request.type);
        putRequestArg("status", request.status);
        // Unlike the add and generate requests, this one does not call changeInput on the items,
        // so each CheckStock is sent in its current state. A null list is stored as null.
        mRequestArgs.put("storePromotionGoodsRequests", request.storePromotionGoodsRequests);

        putTokenToHeader();
    }

    @Override
    protected Response<GeneratePromotionActivityResult> parseNetworkResponse(NetworkResponse response) {
        return parseSimpleResponse(response, GeneratePromotionActivityResult.class);
    }
}
