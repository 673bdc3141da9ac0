/*
 * Builds a POST request to vheader/expresses/resend_all with no arguments and parses the reply
 * into ResendAllPostResult; unlike ResendPostRequest, it names no single express.
 */
package com.lannetix.ehu.servicestation.request.protocol.express.resend.all;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.lannetix.ehu.servicestation.request.PostJsonResultRequest;

public class ResendAllPostRequest extends PostJsonResultRequest<ResendAllPostResult> {
    public static final String URL_0 = "vheader/expresses/resend_all";

    public ResendAllPostRequest(Response.Listener<ResendAllPostResult> listener, Response.ErrorListener errorListener) {
        super(Request.Method.POST, URL_0, listener, errorListener);
        // Called last in the constructor, as in the other express requests, so the instance is
        // complete before anyone queues it.
        putTokenToHeader();
    }

    @Override
    protected Response<ResendAllPostResult> parseNetworkResponse(NetworkResponse response) {
        return parseSimpleResponse(response, ResendAllPostResult.class);
    }
}
