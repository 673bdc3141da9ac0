/*
 * Loads the list of orders awaiting processing from v/getWaitOrder.do, which takes no filter from
 * the caller. The constructor only calls putUserVerifyCode, and the reply is parsed through
 * parseSimpleResponse into a WaitOrderResult.
 */
package com.lannetix.ehu.servicestation.request.freshorder;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.lannetix.ehu.servicestation.entry.freshorder.WaitOrderResult;
import com.lannetix.ehu.servicestation.request.PostResultRequest;

/**
 * 待订管理列表
 */
public class WaitOrderRequest extends PostResultRequest<WaitOrderResult> {


    public WaitOrderRequest(Response.Listener<WaitOrderResult> listener, Response.ErrorListener errorListener) {
        super("v/getWaitOrder.do", listener, errorListener);
        putUserVerifyCode();
    }

    @Override
    protected Response<WaitOrderResult> parseNetworkResponse(NetworkResponse response) {
        return parseSimpleResponse(response, WaitOrderResult.class);
    }
}
