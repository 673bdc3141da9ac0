/*
 * Requests the order history from a start time at v/getHistoryOrder.do. The time goes into
 * mRequestArgs and the reply is parsed through parseSimpleResponse into a HistroyOrderResult.
 */
package com.lannetix.ehu.servicestation.request.freshorder;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.lannetix.ehu.servicestation.entry.freshorder.HistroyOrderResult;
import com.lannetix.ehu.servicestation.request.PostResultRequest;

/**
 * 历史订单
 */
public class HistoryOrderRequest extends PostResultRequest<HistroyOrderResult> {

    public HistoryOrderRequest(int startTime, Response.Listener<HistroyOrderResult> listener, Response.ErrorListener errorListener) {
        super("v/getHistoryOrder.do", listener, errorListener);
        // startTime is sent unchanged as a decimal string. There is no division by 1000 as in
        // FreshPushInRecordRequest, so the caller must supply it in the unit the server expects.
        mRequestArgs.put("startTime", String.valueOf(startTime));
        putUserVerifyCode();
    }

    @Override
    protected Response<HistroyOrderResult> parseNetworkResponse(NetworkResponse response) {
        return parseSimpleResponse(response, HistroyOrderResult.class);
    }
}
