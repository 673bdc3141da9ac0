/*
 * Fetches the home page summary: the constructor only sets the URL and calls putUserVerifyCode,
 * and parseNetworkResponse passes GetHomePageInfoResult as the class for parseSimpleResponse to
 * fill.
 */
package com.lannetix.ehu.servicestation.request.protocol.main.getHomePageInfo;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.lannetix.ehu.servicestation.request.PostResultRequest;

public class GetHomePageInfoRequest extends PostResultRequest<GetHomePageInfoResult> {
    public static final String URL = "v/getHomePageInfo.do";

    public GetHomePageInfoRequest(Response.Listener<GetHomePageInfoResult> listener,
                               Response.ErrorListener errorListener) {
        super(URL, listener, errorListener);
        putUserVerifyCode();
    }

    @Override
    protected Response<GetHomePageInfoResult> parseNetworkResponse(
            NetworkResponse response) {
        // Volley runs this on its worker thread, so the result is built off the main thread.
        return parseSimpleResponse(response, GetHomePageInfoResult.class);
    }
}
