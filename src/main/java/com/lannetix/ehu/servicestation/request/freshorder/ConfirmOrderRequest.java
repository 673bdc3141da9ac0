/*
 * Confirms one order, identified by foid, at v/confirmOrder.do. The constructor puts the id in
 * mRequestArgs and calls putUserVerifyCode, and the reply is parsed through parseSimpleResponse
 * into a bare Result.
 */
package com.lannetix.ehu.servicestation.request.freshorder;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.lannetix.ehu.library.request.Result;
import com.lannetix.ehu.servicestation.request.PostResultRequest;

public class ConfirmOrderRequest extends PostResultRequest<Result> {

    public ConfirmOrderRequest(long foid, Response.Listener<Result> listener, Response.ErrorListener errorListener) {
        super("v/confirmOrder.do", listener, errorListener);
        mRequestArgs.put("foid", String.valueOf(foid));
        putUserVerifyCode();
    }

    @Override
    protected Response<Result> parseNetworkResponse(NetworkResponse response) {
        return parseSimpleResponse(response, Result.class);
    }
}
