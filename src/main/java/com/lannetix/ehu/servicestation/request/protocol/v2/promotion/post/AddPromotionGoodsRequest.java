/*
 * Builds an authenticated POST to v2.0/promotion/addPromotionGoods from a plain holder of activity
 * fields and a list of CheckStock items, and reads the reply as a GeneratePromotionActivityResult.
 * The constructor copies each scalar field into the request arguments, calls changeInput on every
 * stock item, stores the list under its own key, and adds the token header last.
 */
package com.lannetix.ehu.servicestation.request.protocol.v2.promotion.post;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.lannetix.ehu.servicestation.entry.stock.CheckStock;
import com.lannetix.ehu.servicestation.request.PostJsonResultRequest;

import java.util.List;

public class AddPromotionGoodsRequest extends PostJsonResultRequest<GeneratePromotionActivityResult> {


    public static class RequestOfAddPromotionGoods {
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


    public static final String URL_0 = "v2.0/promotion/addPromotionGoods";

    public AddPromotionGoodsRequest(
            RequestOfAddPromotionGoods request,
            Response.Listener<GeneratePromotionActivityResult> listener,
            Response.ErrorListener errorListener) {
        super(Method.POST, URL_0, listener, errorListener);
        putRequestArg("activityId", request.activityId);
        putRequestArg("activityName", request.activityName);
        putRequestArg("agids", request.agids);
        putRequestArg("endTime", request.endTime);
        putRequestArg("startTime", request.startTime);
        putRequestArg("oper", request.oper);
        putRequestArg("status", request.status);
        putRequestArg("type", request.type);
        // A null list skips the loop, yet the null is still stored under the list key below. The
        // items changed are the caller's own objects, so reusing a list runs changeInput on them
        // again.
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
        return new int[]{80030};
    }
}
