/*
 * Posts a request with no arguments of its own to the relative URL below and turns the reply into
 * a GetMyInfoBusResult for the listener, or reports failure through the error listener.
 */
package com.lannetix.ehu.servicestation.request.protocol.grid9.getMyInfoBus;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.lannetix.ehu.servicestation.request.PostResultRequest;

public class GetMyInfoBusRequest extends PostResultRequest<GetMyInfoBusResult> {

    public static final String URL = "v/getMyInfoBus.do";

    public GetMyInfoBusRequest(
            Response.Listener<GetMyInfoBusResult> listener,
            Response.ErrorListener errorListener) {
        super(URL, listener, errorListener);
        putUserVerifyCode();
    }

    @Override
    protected Response<GetMyInfoBusResult> parseNetworkResponse(
            NetworkResponse response) {
        return parseSimpleResponse(response, GetMyInfoBusResult.class);
    }

}
