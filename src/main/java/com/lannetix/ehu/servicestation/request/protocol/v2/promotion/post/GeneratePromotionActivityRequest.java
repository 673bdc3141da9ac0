/*
 * Sends a POST to v2.0/promotion/generatePromotionActivity carrying a name, a time range, a type
 * and a list of CheckStock items, and parses the reply as a GeneratePromotionActivityResult.
 * Unlike the add and update requests, it sends no activity id, operator, status or agids. The
 * constructor calls changeInput on each stock item before the list is stored, then puts the token
 * into the header.
 */
package com.lannetix.ehu.servicestation.request.protocol.v2.promotion.post;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.lannetix.ehu.servicestation.entry.stock.CheckStock;
import com.lannetix.ehu.servicestation.request.PostJsonResultRequest;

import java.util.List;

public class GeneratePromotionActivityRequest extends PostJsonResultRequest<GeneratePromotionActivityResult> {


    public static class RequestOfGeneratePromotionActivity {
        public List<CheckStock> storePromotionGoodsRequests;
        public String endTime;
        public String startTime;
        public String activityName;
        public String type;
    }


    public static final String URL_0 = "v2.0/promotion/generatePromotionActivity";

    public GeneratePromotionActivityRequest(
            RequestOfGeneratePromotionActivity request,
            Response.Listener<GeneratePromotionActivityResult> listener,
            Response.ErrorListener errorListener) {
        super(Method.POST, URL_0, listener, errorListener);
        putRequestArg("activityName", request.activityName);
        putRequestArg("endTime", request.endTime);
        putRequestArg("startTime", request.startTime);
        putRequestArg("type", request.type);
        // With a null list the loop is skipped and the null is still stored. The caller's items
        // are changed in place.
        if (request.storePromotionGoodsRequests != null) {
            for (int i = 0; i < request.storePromotionGoodsRequests.size(); i ++) {
                request.storePromotionGoodsRequests.get(i).changeInput();
            }
        }
        mRequestArgs.put("storePromotionGoodsRequests", request.storePromotionGoodsRequests);

        putTokenToHeader();
    }

    @Override
    protected Response<GeneratePromotionActivityResult> parseNetworkResponse(NetworkResponse response) {
        return parseSimpleResponse(response, GeneratePromotionActivityResult.class);
    }

    @Override
    protected int[] getSuccessCode() {
        return new int[]{80030, 200};
    }
}
