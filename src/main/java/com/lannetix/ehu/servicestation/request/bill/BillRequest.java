/*
 * Asks the getWarterMoney endpoint for bills from a given start time and parses the reply into
 * BillsResult. It authenticates with the user verify code rather than the token header.
 */
package com.lannetix.ehu.servicestation.request.bill;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.lannetix.ehu.servicestation.request.PostResultRequest;

public class BillRequest extends PostResultRequest<BillsResult> {

    public BillRequest(long startTime, Response.Listener<BillsResult> listener, Response.ErrorListener errorListener) {
        super("v/getWarterMoney.do", listener, errorListener);
        putUserVerifyCode();
        // The caller passes milliseconds, and the value is sent in whole seconds. For example,
        // 1500999 ms becomes "1500", and BillsResult multiplies its times back by 1000.
        mRequestArgs.put("startTime", String.valueOf(startTime/1000L));
    }

    @Override
    protected Response<BillsResult> parseNetworkResponse(NetworkResponse response) {
        return parseSimpleResponse(response, BillsResult.class);
    }
}
