/*
 * Builds a request to v/getEveryFinanceDetail220.do for one day's finance detail and parses the
 * reply into GetEveryFinanceDetailResult.
 */
package com.lannetix.ehu.servicestation.request.protocol.grid3.getEveryFinanceDetail;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.lannetix.ehu.servicestation.request.PostResultRequest;

public class GetEveryFinanceDetailRequest extends PostResultRequest<GetEveryFinanceDetailResult> {
    public static final String URL_0 = "v/getEveryFinanceDetail220.do";

    public GetEveryFinanceDetailRequest(String day, Response.Listener<GetEveryFinanceDetailResult> listener, Response.ErrorListener errorListener) {
        super(URL_0, listener, errorListener);
        putUserVerifyCode();
        // day is sent as given, with no format check. A null day is still passed to put, unlike
        // GetScanGoodsInfoRequest, which skips null arguments.
        mRequestArgs.put("day", day);
    }

    @Override
    protected Response<GetEveryFinanceDetailResult> parseNetworkResponse(NetworkResponse response) {
        return parseSimpleResponse(response, GetEveryFinanceDetailResult.class);
    }
}
