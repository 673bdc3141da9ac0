/*
 * Posts to any given url with the cached guid and token and parses the reply as a bare Result.
 * Callers learn only success or a CodeError, with no payload fields.
 */
package com.lannetix.ehu.servicestation.request;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.lannetix.ehu.library.request.Result;

public class PostSimpleRequest extends PostResultRequest<Result> {
    public PostSimpleRequest(String url, Response.Listener<Result> listener, Response.ErrorListener errorListener) {
        super(url, listener, errorListener);
        putUserVerifyCode();
    }

    @Override
    protected Response<Result> parseNetworkResponse(NetworkResponse response) {
        return parseSimpleResponse(response, Result.class);
    }
}
