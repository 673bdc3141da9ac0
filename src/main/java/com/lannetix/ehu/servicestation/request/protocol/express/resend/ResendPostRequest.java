/*
 * Builds a POST request to vheader/expresses/resend for one express, named by its id and receive
 * code, and parses the reply into ResendPostResult. Its arguments match those of
 * ExpressesPutRequest exactly, so only the path and the method tell the two apart.
 */
package com.lannetix.ehu.servicestation.request.protocol.express.resend;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.lannetix.ehu.servicestation.request.PostJsonResultRequest;

public class ResendPostRequest extends PostJsonResultRequest<ResendPostResult> {
    public static final String URL_0 = "vheader/expresses/resend";

    public ResendPostRequest(String expressId, String receiveCode, Response.Listener<ResendPostResult> listener, Response.ErrorListener errorListener) {
        super(Request.Method.POST, URL_0, listener, errorListener);
        putRequestArg("expressId", expressId).putRequestArg("receiveCode", receiveCode);
        putTokenToHeader();
    }

    @Override
    protected Response<ResendPostResult> parseNetworkResponse(NetworkResponse response) {
        return parseSimpleResponse(response, ResendPostResult.class);
    }
}
