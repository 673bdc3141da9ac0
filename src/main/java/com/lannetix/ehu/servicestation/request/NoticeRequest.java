/*
 * Posts to the notice endpoint with the cached guid and token, then parses the reply as
 * NoticeResult. The parent class turns that into success or a CodeError.
 */
package com.lannetix.ehu.servicestation.request;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;

public class NoticeRequest extends PostResultRequest<NoticeResult> {
    public NoticeRequest(Response.Listener<NoticeResult> listener, Response.ErrorListener errorListener) {
        super(Domain.GET_NOTICE, listener, errorListener);
        putUserVerifyCode();
    }

    @Override
    protected Response<NoticeResult> parseNetworkResponse(NetworkResponse response) {
        return parseSimpleResponse(response, NoticeResult.class);
    }
}
