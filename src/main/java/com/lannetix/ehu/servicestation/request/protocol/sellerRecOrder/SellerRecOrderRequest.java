/*
 * Builds a POST request to v/sellerRecOrder.do that carries the user verification code, two
 * required fields and one optional field. The reply is parsed into a plain Result for the given
 * listener.
 */
package com.lannetix.ehu.servicestation.request.protocol.sellerRecOrder;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.lannetix.ehu.servicestation.request.PostResultRequest;
import com.lannetix.ehu.library.request.Result;

public class SellerRecOrderRequest extends PostResultRequest<Result> {
    private final static String URL_0 = "v/sellerRecOrder.do";

    public SellerRecOrderRequest(String oldStatus, String newStatus, String sgoid, Response.Listener<Result> listener, Response.ErrorListener errorListener) {
        super(URL_0, listener, errorListener);
        putUserVerifyCode();
        mRequestArgs.put("oldStatus", oldStatus);
        mRequestArgs.put("sgoid", sgoid);
        // newStatus is optional: when it is null the key is left out of the arguments entirely,
        // while oldStatus and sgoid are put without any null check.
        if (newStatus != null) {
            mRequestArgs.put("newStatus", newStatus);
        }
    }

    @Override
    protected Response<Result> parseNetworkResponse(NetworkResponse response) {
        return parseSimpleResponse(response, Result.class);
    }
}
