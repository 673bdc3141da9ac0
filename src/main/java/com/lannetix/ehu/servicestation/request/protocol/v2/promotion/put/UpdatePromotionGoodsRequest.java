/*
 * Sends a PUT to v2.0/promotion/updatePromotionGoods for a single goods line of an activity and
 * handles the reply itself. The constructor copies the string fields into the arguments, storing
 * input directly, and adds the token header. parseNetworkResponse reads the body as a
 * GeneratePromotionActivityResult, checks it against the inherited success codes, calls onSuccess
 * or onError, and hands the listener the base result value.
 */
package com.lannetix.ehu.servicestation.request.protocol.v2.promotion.put;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.lannetix.ehu.library.request.CodeError;
import com.lannetix.ehu.library.request.Result;
import com.lannetix.ehu.library.utils.ApplicationUtil;
import com.lannetix.ehu.servicestation.request.PostJsonResultRequest;
import com.lannetix.ehu.servicestation.request.protocol.v2.promotion.post.GeneratePromotionActivityResult;

public class UpdatePromotionGoodsRequest extends PostJsonResultRequest<Result> {


    public static class RequestOfUpdatePromotionGoods {
        public String activityId;
        public String agid;
        public String quantity;
        public String sendQuantity;
        public String sgiid;
        public String sendSgiid;
        public String status;
        public String type;
        public String input;
    }


    public static final String URL_0 = "v2.0/promotion/updatePromotionGoods";

    public UpdatePromotionGoodsRequest(
            RequestOfUpdatePromotionGoods request,
            Response.Listener<Result> listener,
            Response.ErrorListener errorListener) {
        super(Method.PUT, URL_0, listener, errorListener);
        putRequestArg("activityId", request.activityId);
        putRequestArg("agid", request.agid);
        putRequestArg("quantity", request.quantity);
        putRequestArg("sendQuantity", request.sendQuantity);
        // Appending "" sends a null status as the text "null" instead of leaving it out.
        putRequestArg("status", request.status + "");
        putRequestArg("sgiid", request.sgiid);
        putRequestArg("type", request.type);
        putRequestArg("sendSgiid", request.sendSgiid);
        mRequestArgs.put("input", request.input);

        putTokenToHeader();
    }

    @Override
    protected Response<Result> parseNetworkResponse(NetworkResponse response) {
        // Any exception from reading the body, parsing or the hooks is printed and returned as a
        // CodeError with no result.
        try {
            GeneratePromotionActivityResult result = ApplicationUtil.fromJson(getResponseData(response),
                    GeneratePromotionActivityResult.class);
            // A null parse result goes to the else branch, the same as a reply whose code is not a
            // success code.
            if (result != null && result.isSuccess(getSuccessCode())) {
                onSuccess(result);
                // The listener gets result.getResult(), not the parsed object, along with cache
                // headers parsed from the response.
                return Response.success(result.getResult(), HttpHeaderParser.parseCacheHeaders(response));
            } else {
                onError(result);
                return Response.error(new CodeError(result));
            }
        } catch (Exception e) {
            e.printStackTrace();
            return Response.error(new CodeError());
        }
    }
}
