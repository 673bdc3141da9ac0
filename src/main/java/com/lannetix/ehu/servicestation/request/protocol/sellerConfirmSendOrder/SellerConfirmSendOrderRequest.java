/*
 * Posts the seller's order-shipment confirmation to v/sellerConfirmSendOrder.do. The constructor
 * adds the user verify code, then the order id and the optional old and new status values. The
 * reply is parsed into a plain Result.
 */
package com.lannetix.ehu.servicestation.request.protocol.sellerConfirmSendOrder;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.lannetix.ehu.library.request.Result;
import com.lannetix.ehu.servicestation.request.PostResultRequest;

/**
 * 商家确认发货
 */
public class SellerConfirmSendOrderRequest extends PostResultRequest<Result> {
    public static final String URL = "v/sellerConfirmSendOrder.do";

    public SellerConfirmSendOrderRequest(String oldStatus, String newStatus, String sgoid, Response.Listener<Result> listener, Response.ErrorListener errorListener) {
        super(URL, listener, errorListener);
        putUserVerifyCode();
        // sgoid is put without a null check, unlike both status values below.
        mRequestArgs.put("sgoid", sgoid);
        // Each status key is sent only when its value is non-null, so a caller may pass either
        // one, both or neither.
        if (oldStatus != null) {
            mRequestArgs.put("oldStatus", oldStatus);
        }
        if (newStatus != null) {
            mRequestArgs.put("newStatus", newStatus);
        }
    }

    @Override
    protected Response<Result> parseNetworkResponse(NetworkResponse response) {
        return parseSimpleResponse(response, Result.class);
    }
}
