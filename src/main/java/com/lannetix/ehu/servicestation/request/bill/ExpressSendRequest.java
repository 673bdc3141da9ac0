/*
 * Fetches express-send data from v/getExpressSend.do and parses the reply into ExpressSendResult.
 */
package com.lannetix.ehu.servicestation.request.bill;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.lannetix.ehu.servicestation.request.PostResultRequest;

/**
 * 获取当前驿站的快递寄单
 */
public class ExpressSendRequest extends PostResultRequest<ExpressSendResult> {

    /**
     * The only argument sent is the user verification code, so the server picks the data from the
     * user alone.
     */
    public ExpressSendRequest(Response.Listener<ExpressSendResult> listener, Response.ErrorListener errorListener) {
        super("v/getExpressSend.do", listener, errorListener);
        putUserVerifyCode();
    }

    @Override
    protected Response<ExpressSendResult> parseNetworkResponse(NetworkResponse response) {
        return parseSimpleResponse(response,ExpressSendResult.class);
    }
}
